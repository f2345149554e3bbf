/*
 * Callback set for a paged OrganizationActivities list, delivering the items, a page count and a
 * page number through separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.OrganizationActivities;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnOrganizationActivitiesListListener extends OnBreezeListener {
    void setOrganizationActivitiesListAdapter(List<OrganizationActivities> organizationActivitiesList);

    void setPageCount(int pageCount);

    void setPage(int page);
}
