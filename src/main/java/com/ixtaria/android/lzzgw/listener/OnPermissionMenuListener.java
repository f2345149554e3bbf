/*
 * Single-method callback that receives a list of PermissionMenu entries through
 * setMenuPermissionList.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PermissionMenu;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPermissionMenuListener extends OnBreezeListener {
    void setMenuPermissionList(List<PermissionMenu> permissionMenuList);
}
