/*
 * Single-method callback that receives a list of PermissionButton entries through
 * setButtonPermissionList.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PermissionButton;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPermissionButtonListener extends OnBreezeListener {
    void setButtonPermissionList(List<PermissionButton> permissionButtonList);
}
