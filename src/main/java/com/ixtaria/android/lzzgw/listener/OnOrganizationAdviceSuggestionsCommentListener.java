/*
 * Callback set for paged OrganizationAdviceSuggestionsComment results: the comments, a page count
 * and a page number each arrive through their own method.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestionsComment;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationAdviceSuggestionsCommentListener extends OnBreezeListener{
    void setOrganizationAdviceSuggestionsCommentAdapter(List<OrganizationAdviceSuggestionsComment> organizationAdviceSuggestionsCommentList);

    void setPageCount(int pageCount);

    void setPage(int page);
}
