/*
 * Callback set for a paged AdviceSuggestionsComment list: the items, a page number and a page
 * count each arrive through a separate call.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.AdviceSuggestionsComment;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnAdviceSuggestionsCommentListener extends OnBreezeListener {
    void setAdviceSuggestionsCommentAdapter(List<AdviceSuggestionsComment> datas);

    void setPage(int page);

    void setPageCount(int pageCount);
}
