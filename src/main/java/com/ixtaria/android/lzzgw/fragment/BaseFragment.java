package com.ixtaria.android.lzzgw.fragment;

import me.taldano.breeze.library.base.BreezeFragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends BreezeFragment {
}
