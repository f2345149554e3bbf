/*
 * Turns User records into single-line platform list rows that show the user's XM value. When the
 * DNZWMC value is present, it is put first.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:用户列表
 */

public class UserListAdpater extends BreezeAdapter<User> {
    public UserListAdpater(Context mContext, List<User> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = getInflater().inflate(android.R.layout.simple_list_item_1, viewGroup, false);

        TextView textName = ViewHolder.get(view, android.R.id.text1);
        User user = getList().get(position);
        // Checks both null and empty, so for example DNZWMC "A" with XM "B" shows "A - B", while
        // an empty DNZWMC shows just "B".
        if (user.getDNZWMC() != null && !user.getDNZWMC().isEmpty()){
            textName.setText(user.getDNZWMC() + " - " + user.getXM());
        }else{
            textName.setText(user.getXM());
        }

        return view;
    }
}
