/*
 * Callback set for a paged Article list: the items, a page count and a page number arrive through
 * separate calls.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnArticleListListener extends OnBreezeListener {
    void setArticlesListAdapter(List<Article> articleList);

    void setPageCount(int pageCount);

    void setPage(int page);

}
