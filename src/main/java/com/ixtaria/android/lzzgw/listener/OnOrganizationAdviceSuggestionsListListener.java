/*
 * Callback set for a paged OrganizationAdviceSuggestions list, delivering the items, a page count
 * and a page number through separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationAdviceSuggestionsListListener extends OnBreezeListener {
    void setOrganizationAdviceSuggestionsListAdapter(List<OrganizationAdviceSuggestions> organizationAdviceSuggestionsList);

    void setPageCount(int pageCount);

    void setPage(int page);
}
