/*
 * Callback set for a paged PartyExamActivities list, taking the items, a page count and a page
 * number through separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PartyExamActivities;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPartyExamActivitiesListListener extends OnBreezeListener {
    void setPartyExamActivitiesListAdapter(List<PartyExamActivities> partyExamActivitiesList);

    void setPageCount(int pageCount);

    void setPage(int page);
}
