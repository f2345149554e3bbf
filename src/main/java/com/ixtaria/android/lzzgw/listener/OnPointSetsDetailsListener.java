/*
 * Callback interface on the OnBreezeListener base whose one method receives a single PointSets
 * object.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PointSets;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPointSetsDetailsListener extends OnBreezeListener {
    void setPointSetsDetails(PointSets pointSets);
}
