/*
 * Callback interface on the OnBreezeListener base that receives a list of PointSetsComment items,
 * plus separate page and page-count integers.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PointSetsComment;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPointSetsCommentListListener extends OnBreezeListener {
    void setPointSetsCommentListAdapter(List<PointSetsComment> pointSetsCommentList);
    void setPage(int page);
    void setPageCount(int pageCount);
}
