/*
 * Callback interface on the OnBreezeListener base whose one method receives a list of
 * VisibleDepartment objects.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.VisibleDepartment;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPermissionVisibleDepartmentListener extends OnBreezeListener {
    void setVisibleDepartmentList(List<VisibleDepartment> visibleDepartmentList);
}
