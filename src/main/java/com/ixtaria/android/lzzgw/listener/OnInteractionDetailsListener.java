/*
 * Single-method callback that receives one Interaction object as the loaded details.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Interaction;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnInteractionDetailsListener extends OnBreezeListener {
    void setInteractionDetails(Interaction interaction);

}
