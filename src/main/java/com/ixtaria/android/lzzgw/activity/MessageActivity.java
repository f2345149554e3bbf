/*
 * Shows the activity_message layout through BaseActivity's initView and adds no behaviour of its
 * own.
 */
package com.ixtaria.android.lzzgw.activity;

import android.os.Bundle;

import com.ixtaria.android.lzzgw.R;

public class MessageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(R.layout.activity_message);
    }

    @Override
    protected void initView(int layoutID) {
        super.initView(layoutID);



    }
}
