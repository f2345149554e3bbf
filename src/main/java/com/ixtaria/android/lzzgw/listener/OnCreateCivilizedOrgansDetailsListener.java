/*
 * Single-method callback that receives one CreateCivilizedOrgans object as the loaded details.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.CreateCivilizedOrgans;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnCreateCivilizedOrgansDetailsListener extends OnBreezeListener{
    void setCreateCivilizedOrgansDetails(CreateCivilizedOrgans createCivilizedOrgans);

}
