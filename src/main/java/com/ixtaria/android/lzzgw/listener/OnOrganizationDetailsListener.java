/*
 * Single-method callback that receives one Organization object as the loaded details.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Organization;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationDetailsListener extends OnBreezeListener {
    void setOrganizationDetails(Organization organization);
}
