/*
 * Turns PartyExamActivities records into two-line article-style rows: the HDMC value goes in the
 * title line and the FQRQ value goes in the synopsis line. It uses the same item_articls layout as
 * the point-sets list adapter.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.model.PartyExamActivities;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:党员考评活动列表
 */

public class PartyExamActivitiesListAdapter extends BreezeAdapter<PartyExamActivities> {
    public PartyExamActivitiesListAdapter(Context mContext, List<PartyExamActivities> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Builds a new row on each call instead of reusing the passed-in view, so the text views
        // found below always belong to the row being returned.
        view = getInflater().inflate(R.layout.item_articls, viewGroup, false);

        // The layout's IDs are spelled "artilcs" and must match item_articls exactly.
        TextView textTitle = ViewHolder.get(view, R.id.text_artilcs_title);
        TextView textSynopsis = ViewHolder.get(view, R.id.text_artilcs_synopsis);
        /** 标题 */
        textTitle.setText(getList().get(position).getHDMC());
        /** 日期 */
        textSynopsis.setText(getList().get(position).getFQRQ());

        return view;
    }
}
