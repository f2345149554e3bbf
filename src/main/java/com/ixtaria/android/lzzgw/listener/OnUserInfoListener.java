/*
 * Callback interface on the OnBreezeListener base whose one method receives a User.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.User;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnUserInfoListener extends OnBreezeListener {
    void setUserInfo(User user);
}
