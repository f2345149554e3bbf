/*
 * Turns PointSets records into article-style rows, with HDMC as the title and FQRQ as the synopsis
 * line. It uses the same layout and field pairing as the party exam activities adapter.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.model.PointSets;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:评分活动列表
 */

public class PointSetsListAdapter extends BreezeAdapter<PointSets> {
    public PointSetsListAdapter(Context mContext, List<PointSets> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Builds a new row from item_articls on every call; the passed-in view is replaced, not
        // filled in again.
        view = getInflater().inflate(R.layout.item_articls, viewGroup, false);

        TextView textTitle = ViewHolder.get(view, R.id.text_artilcs_title);
        TextView textSynopsis = ViewHolder.get(view, R.id.text_artilcs_synopsis);
        /** 标题 */
        textTitle.setText(getList().get(position).getHDMC());
        /** 日期 */
        textSynopsis.setText(getList().get(position).getFQRQ());

        return view;
    }
}
