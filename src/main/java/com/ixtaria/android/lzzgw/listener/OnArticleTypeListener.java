/*
 * Single-method callback that receives the full ArticleType list in one call.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.ArticleType;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnArticleTypeListener extends OnBreezeListener {
    void setArticleType(List<ArticleType> articleTypeList);
}
