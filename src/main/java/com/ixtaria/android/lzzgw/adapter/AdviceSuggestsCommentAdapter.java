/*
 * Builds each comment row from AdviceSuggestionsComment items: HDMXNR goes in the content line and
 * CJRQ in the synopsis line. A UserInteracter lookup by CJRID then rewrites the synopsis to
 * include the user's XM. All other listener callbacks are empty, so if setUserInfo is never called
 * the synopsis stays as plain CJRQ.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.AdviceSuggestionsComment;
import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

public class AdviceSuggestsCommentAdapter extends BreezeAdapter<AdviceSuggestionsComment> {

    public AdviceSuggestsCommentAdapter(Context context, List<AdviceSuggestionsComment> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so the TextViews
        // captured by the callback below belong to this row alone.
        View view = getInflater().inflate(R.layout.item_comment, parent, false);
        final TextView textTitle = ViewHolder.get(view, R.id.text_comment_content);
        final TextView textSynopsis = ViewHolder.get(view, R.id.text_comment_synopsis);
        String content = getList().get(position).getHDMXNR();
        // Null or empty HDMXNR shows a fixed fallback text rather than a blank content line.
        if (content == null || content.isEmpty()) {
            content = "无内容";
        }
        textTitle.setText(content);

        textSynopsis.setText(getList().get(position).getCJRQ());

        final UserInteracter userInteracter = new UserInteracter();
        userInteracter.getUserInfoByID(getList().get(position).getCJRID(), new OnUserInfoListener() {
            @Override
            public void setUserInfo(User user) {
                // The result is XM, two spaces, then CJRQ, re-read from the list at callback time.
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
