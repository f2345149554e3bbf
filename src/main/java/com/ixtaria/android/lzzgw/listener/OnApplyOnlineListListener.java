/*
 * Callback set for a paged ApplyOnline list, taking the items, a page number and a page count
 * through separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.ApplyOnline;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnApplyOnlineListListener extends OnBreezeListener {
    void setAppleOnlineListAdapter(List<ApplyOnline> applyOnlineList);

    void setPage(int page);

    void setPageCount(int pageCount);
}
