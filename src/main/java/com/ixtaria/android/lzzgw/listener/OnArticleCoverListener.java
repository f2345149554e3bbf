/*
 * One parameterless success callback, coverSucceed, added to the base listener.
 */
package com.ixtaria.android.lzzgw.listener;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnArticleCoverListener extends OnBreezeListener {
    void coverSucceed();
}
