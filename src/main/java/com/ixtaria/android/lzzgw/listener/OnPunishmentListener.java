/*
 * Callback interface on the OnBreezeListener base whose one method receives a Punishment.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Punishment;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPunishmentListener extends OnBreezeListener {
    void setPunishment(Punishment punishment);
}
