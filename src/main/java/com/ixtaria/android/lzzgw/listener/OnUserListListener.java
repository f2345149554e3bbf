/*
 * Callback interface on the OnBreezeListener base whose one method receives a list of User
 * objects.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnUserListListener extends OnBreezeListener {
    void setUserListAdapter(List<User> userList);
}
