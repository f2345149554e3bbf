/*
 * Callback that receives a list of Article objects, not plain URL strings, despite the parameter
 * name.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnCarouselImageListener extends OnBreezeListener {
    void setCarouselsListAdapter(List<Article> carouselImageUrls);
}
