/*
 * Supplies spinner entries for ArticleType items, each showing only its name in the platform's
 * simple_spinner_dropdown_item layout.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.model.ArticleType;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

public class ArticleTypeSpinnerAdapter extends BreezeAdapter<ArticleType> {

    public ArticleTypeSpinnerAdapter(Context context, List<ArticleType> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        // text1 is the TextView id that this platform layout provides.
        TextView text = ViewHolder.get(view, android.R.id.text1);
        text.setText(getList().get(position).getName());
        return view;
    }
}
