/*
 * Callback set for a paged AdviceSuggestions list, receiving the items, a page number and a page
 * count through separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.AdviceSuggestions;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnAdviceSuggestionsListListener extends OnBreezeListener {
    void setAdviceSuggestionsListAdapter(List<AdviceSuggestions> list);

    void setPage(int page);

    void setPageCount(int pageCount);
}
