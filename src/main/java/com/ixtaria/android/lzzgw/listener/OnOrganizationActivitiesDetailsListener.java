/*
 * Single-method callback that receives one OrganizationActivities object as the loaded details.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationActivities;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationActivitiesDetailsListener extends OnBreezeListener {
    void setOrganizationActivitiesDetails(OrganizationActivities organizationActivities);
}
