/*
 * Single-method callback that receives one Department object.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Department;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnDepartmentListener extends OnBreezeListener {
    void setDepartment(Department department);
}
