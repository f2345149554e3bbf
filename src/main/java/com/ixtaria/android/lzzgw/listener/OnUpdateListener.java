/*
 * Callback interface on the OnBreezeListener base that receives a version string.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnUpdateListener extends OnBreezeListener {
    void hasNewVersion(String version);
}
