/*
 * Callback interface on the OnBreezeListener base that receives a message string on success.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnUserLoginListener extends OnBreezeListener {
    void onSucceed(String msg);
}
