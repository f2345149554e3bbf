/*
 * Callback interface on the OnBreezeListener base whose one method receives a Rewards.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Rewards;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnRewardsListener extends OnBreezeListener {
    void setRewards(Rewards rewards);
}
