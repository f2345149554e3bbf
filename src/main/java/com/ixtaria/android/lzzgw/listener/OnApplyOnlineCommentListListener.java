/*
 * Callback set for paged ApplyOnlineComment results: one call hands over the comments, and two
 * others report a page number and a page count.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.ApplyOnlineComment;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnApplyOnlineCommentListListener extends OnBreezeListener {
    void setApplyOnlineCommentListAdapter(List<ApplyOnlineComment> applyOnlineCommentList);

    void setPage(int page);

    void setPageCount(int pageCount);
}
