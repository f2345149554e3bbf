/*
 * Callback that receives the comment count as a String, not as a number.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnCommentCountListener extends OnBreezeListener {
    void setCommentCount(String commentCount);
}
