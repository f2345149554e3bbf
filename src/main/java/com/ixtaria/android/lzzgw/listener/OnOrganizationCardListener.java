/*
 * Single-method callback that receives one OrganizationCard object in a single call.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationCard;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationCardListener extends OnBreezeListener {
    void setOrganizationCard(OrganizationCard organizationCard);

}
