/*
 * Single-method callback that receives one Article object to use as the headline.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Article;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnArticleHeadlineListener extends OnBreezeListener{
    void setHeadline(Article headline);
}
