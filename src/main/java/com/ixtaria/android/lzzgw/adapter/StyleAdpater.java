/*
 * List rows for the home style choice: each row is the platform's single-choice item, with the
 * string at its position as its text.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:首页风格列表（单选）
 */
public class StyleAdpater extends BreezeAdapter<String> {
    public StyleAdpater(Context mContext, List<String> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call, so the passed-in view is never reused.
        view = getInflater().inflate(android.R.layout.simple_list_item_single_choice, viewGroup, false);
        TextView textTitleItem = ViewHolder.get(view, android.R.id.text1);
        textTitleItem.setText(getList().get(position));
        return view;
    }
}
