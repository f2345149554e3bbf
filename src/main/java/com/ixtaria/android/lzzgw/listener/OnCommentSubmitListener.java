/*
 * A pair of parameterless callbacks reporting whether a comment submission succeeded or failed.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnCommentSubmitListener extends OnBreezeListener {
    void onCommentSucceed();

    void onCommentFailed();
}
