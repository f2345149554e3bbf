/*
 * Callback set for paged InteractionComment results: the comments, a page number and a page count
 * arrive in separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.InteractionComment;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnInteractionCommentListListener extends OnBreezeListener {
    void setInteractionCommentListAdapter(List<InteractionComment> interactionCommentList);

    void setPage(int page);

    void setPageCount(int pageCount);
}
