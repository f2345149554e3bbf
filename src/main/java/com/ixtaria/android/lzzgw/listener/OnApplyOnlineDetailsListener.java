/*
 * Single-method callback that receives one ApplyOnline object as the loaded details.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.ApplyOnline;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnApplyOnlineDetailsListener extends OnBreezeListener {
    void setApplyOnlineDetails(ApplyOnline applyOnline);
}
