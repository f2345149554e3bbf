/*
 * Turns a list of Organization records into single-choice list rows, one row per record, each
 * showing only that record's ZZMC value.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.model.Organization;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:组织列表（单选）
 */

public class OrganizationListAdapter extends BreezeAdapter<Organization> {
    public OrganizationListAdapter(Context mContext, List<Organization> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Builds a new row from the platform's single-choice layout on every call and ignores the
        // passed-in view; the row's checked state comes from the hosting list's choice mode, not
        // from this adapter.
        view = getInflater().inflate(android.R.layout.simple_list_item_single_choice, viewGroup, false);

        TextView textTitleItem = ViewHolder.get(view, android.R.id.text1);

        textTitleItem.setText(getList().get(position).getZZMC());

        return view;
    }
}
