/*
 * Builds each comment row for ApplyOnlineComment items from two lookups started in getView. HDMXNR
 * is shown first, and the fill-in entries returned by ApplyOnlineInteracter for the item's SSHDID
 * and CJRID are appended below it as field lines. CJRQ is shown in the synopsis line until
 * UserInteracter returns the user, and then it is prefixed with XM. Only the two success callbacks
 * do anything, so on any other outcome the row keeps its first-pass text.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.ApplyOnlineInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineFillInInfoListListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.ApplyOnlineComment;
import com.ixtaria.android.lzzgw.model.ApplyOnlineFillInInfo;
import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

public class ApplyOnlineCommentListAdapter extends BreezeAdapter<ApplyOnlineComment> {

    public ApplyOnlineCommentListAdapter(Context context, List<ApplyOnlineComment> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflating a new row each time and ignoring convertView keeps the final TextViews
        // captured by both callbacks tied to this one row.
        View view = getInflater().inflate(R.layout.item_comment, parent, false);
        final TextView textTitle = ViewHolder.get(view, R.id.text_comment_content);
        final TextView textSynopsis = ViewHolder.get(view, R.id.text_comment_synopsis);
        ApplyOnlineComment applyOnlineComment = getList().get(position);
        String content = applyOnlineComment.getHDMXNR();
        // Unlike the other comment adapters, no fallback text is substituted when HDMXNR is null
        // or empty.
        textTitle.setText(content);

        textSynopsis.setText(applyOnlineComment.getCJRQ());

        final ApplyOnlineInteracter applyOnlineInteracter = new ApplyOnlineInteracter();
        // The fill-in lookup needs both the activity id SSHDID and the creator id CJRID of this
        // comment.
        applyOnlineInteracter.getFillInInfo(applyOnlineComment.getSSHDID(),applyOnlineComment.getCJRID(), new OnApplyOnlineFillInInfoListListener() {
            @Override
            public void setApplyOnlineFillInInfo(List<ApplyOnlineFillInInfo> applyOnlineFillInInfoList) {
                // Builds on the text present when the callback runs, so repeated calls append
                // again. For example, "A" with entries (f1,v1) and (f2,v2) becomes
                // "A\nf1：v1\nf2：v2\n", using a full-width colon.
                String content = textTitle.getText().toString()+"\n";
                for(ApplyOnlineFillInInfo applyOnlineFillInInfo:applyOnlineFillInInfoList){
                    content += applyOnlineFillInInfo.getZDMC()+"："+applyOnlineFillInInfo.getTBNR()+"\n";
                }
                textTitle.setText(content);
            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onNoDate() {

            }

            @Override
            public void onResult(int requestNetworkState, String message) {

            }

            @Override
            public void showDate() {

            }
        });

        final UserInteracter userInteracter = new UserInteracter();
        // The synopsis becomes XM, two spaces, then CJRQ once the user record arrives.
        userInteracter.getUserInfoByID(getList().get(position).getCJRID(), new OnUserInfoListener() {
            @Override
            public void setUserInfo(User user) {
                textSynopsis.setText(user.getXM() + "  " + getList().get(position).getCJRQ());
            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void showDate() {

            }

            @Override
            public void onNoDate() {

            }

            @Override
            public void onResult(int requestNetworkState, String message) {

            }
        });


        return view;
    }
}
