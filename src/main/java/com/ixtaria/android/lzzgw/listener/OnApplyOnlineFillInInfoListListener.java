/*
 * Single-method callback that receives a whole list of ApplyOnlineFillInInfo entries in one call.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.ApplyOnlineFillInInfo;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnApplyOnlineFillInInfoListListener extends OnBreezeListener{
    void setApplyOnlineFillInInfo(List<ApplyOnlineFillInInfo> list);
}
