/*
 * Renders each AdviceSuggestions item as an item_articls row, with HDMC as the title and FQRQ as
 * the synopsis line.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.model.AdviceSuggestions;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

public class AdviceSuggestsListAdapter extends BreezeAdapter<AdviceSuggestions> {

    public AdviceSuggestsListAdapter(Context context, List<AdviceSuggestions> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. The headline image in
        // this layout is left untouched, so it keeps whatever state the layout itself declares.
        View view = getInflater().inflate(R.layout.item_articls, parent, false);
        TextView textTitle = ViewHolder.get(view, R.id.text_artilcs_title);
        TextView textSynopsis = ViewHolder.get(view, R.id.text_artilcs_synopsis);
        textTitle.setText(getList().get(position).getHDMC());
        textSynopsis.setText(getList().get(position).getFQRQ());
        return view;
    }
}
