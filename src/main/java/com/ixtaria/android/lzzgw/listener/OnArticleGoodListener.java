/*
 * A pair of parameterless callbacks, onGoodSucceed and onGoodFailed, with no payload.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnArticleGoodListener extends OnBreezeListener {
    void onGoodSucceed();

    void onGoodFailed();
}
