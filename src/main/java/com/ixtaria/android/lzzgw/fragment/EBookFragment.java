package com.ixtaria.android.lzzgw.fragment;

import android.view.View;

/**
 * Holds drawer item 4's place among MainActivity's screens; that item opens the e-book in a
 * browser instead, so this fragment is never shown.
 */
public class EBookFragment extends BaseFragment {
    @Override
    protected void initView(View view) {
    }
}
