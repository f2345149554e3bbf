/*
 * Callback set for a paged Interaction list, with separate calls for the items, the page count and
 * the page number.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Interaction;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnInteractionListListener extends OnBreezeListener {
    void setInterActionListAdapter(List<Interaction> interactionList);

    void setPageCount(int pageCount);

    void setPage(int page);
}
