/*
 * Single-method callback that receives one OrganizationAdviceSuggestions object as the loaded
 * details result.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationAdviceSuggestionsDetailsListener extends OnBreezeListener {
    void setOrganizationAdviceSuggestionsDetails(OrganizationAdviceSuggestions organizationAdviceSuggestions);
}
