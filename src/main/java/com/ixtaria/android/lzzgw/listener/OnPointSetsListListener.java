/*
 * Callback interface on the OnBreezeListener base that receives a list of PointSets, plus separate
 * page and page-count integers.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PointSets;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPointSetsListListener extends OnBreezeListener {
    void setPointSetsListAdapter(List<PointSets> pointSetsList);
    void setPage(int page);
    void setPageCount(int pageCount);
}
