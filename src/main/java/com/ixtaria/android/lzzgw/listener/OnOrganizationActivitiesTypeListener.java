/*
 * Single-method callback that receives every OrganizationActivitiesType entry of one result as a
 * list in a single call.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationActivitiesType;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationActivitiesTypeListener extends OnBreezeListener {
    void setOrganizationActivitiesType(List<OrganizationActivitiesType> organizationActivitiesTypeList);
}
