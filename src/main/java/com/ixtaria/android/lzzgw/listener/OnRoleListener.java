/*
 * Callback interface on the OnBreezeListener base whose one method receives a Role.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Role;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnRoleListener extends OnBreezeListener {
    void setRole(Role role);
}
