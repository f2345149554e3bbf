/*
 * Success callback that passes back the ID of the deleted article.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnArticleDeleteListener extends OnBreezeListener{
    void deleteSucceed(String articleID);
}
