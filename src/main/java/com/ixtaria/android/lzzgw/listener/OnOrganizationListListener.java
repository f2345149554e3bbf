/*
 * Single-method callback that receives an Organization list, with no page number or page count
 * methods.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Organization;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationListListener extends OnBreezeListener {
    void setOrganizationListAdapter(List<Organization> organizations);
}
