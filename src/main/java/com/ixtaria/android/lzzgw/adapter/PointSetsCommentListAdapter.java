/*
 * Turns PointSetsComment records into comment rows that show the comment text and a creation date.
 * Each row then asks UserInteracter for the author by CJRID. When that lookup reports a user, it
 * rewrites the date line as the author's name followed by the date. Any other outcome leaves the
 * date-only text in place.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.PointSetsComment;
import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:党员考评活动评分评论列表
 */

public class PointSetsCommentListAdapter extends BreezeAdapter<PointSetsComment> {
    public PointSetsCommentListAdapter(Context mContext, List<PointSetsComment> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = getInflater().inflate(R.layout.item_comment, viewGroup, false);

        TextView textTitle = ViewHolder.get(view, R.id.text_comment_content);
        TextView textSynopsis = ViewHolder.get(view, R.id.text_comment_synopsis);
        /** 内容 */
        String content;
        // A null or empty HDMXNR both show a fixed placeholder, so a row never has a blank content
        // line.
        if (getList().get(position).getHDMXNR() == null || getList().get(position).getHDMXNR().isEmpty()){
            content = "\u65e0\u5185\u5bb9";
        }else{
            content = getList().get(position).getHDMXNR();
        }

        textTitle.setText(content);
        /** 日期 */
        textSynopsis.setText(getList().get(position).getCJRQ());

        // Each getView call creates its own UserInteracter and listener, so a lookup runs for
        // every row that is built.
        UserInteracter userInteracter = new UserInteracter();
        userInteracter.getUserInfoByID(getList().get(position).getCJRID(), new OnUserInfoListener() {
            @Override
            public void setUserInfo(User user) {
                // Puts the user's XM value, two spaces, and the CJRQ date into the same synopsis
                // view as the date-only text set above. It reads the item by position again when
                // the callback runs.
                textSynopsis.setText(user.getXM() +
                        "  "+getList().get(position).getCJRQ());

            }

            @Override
            public void showDate() {

            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onNoDate() {

            }

            @Override
            public void onResult(int responseCode, String message) {

            }
        });
        return view;
    }
}
