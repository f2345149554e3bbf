/*
 * Callback interface on the OnBreezeListener base whose one method receives a SinglePage.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.SinglePage;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnSinglePageDetailsListener extends OnBreezeListener {
    void setSinglePageDetails(SinglePage singlePage);
}
