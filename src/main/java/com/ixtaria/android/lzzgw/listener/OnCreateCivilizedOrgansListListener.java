/*
 * Callback set for a paged CreateCivilizedOrgans list, delivering the items, a page count and a
 * page number through separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.CreateCivilizedOrgans;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnCreateCivilizedOrgansListListener extends OnBreezeListener {
    void setCreateCivilizedOrgansListAdapter(List<CreateCivilizedOrgans> createCivilizedOrgansList);

    void setPageCount(int pageCount);

    void setPage(int page);
}
