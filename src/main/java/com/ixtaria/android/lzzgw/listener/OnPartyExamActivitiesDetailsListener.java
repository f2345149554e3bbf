/*
 * Single-method callback that receives one PartyExamActivities object as the loaded details.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PartyExamActivities;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPartyExamActivitiesDetailsListener extends OnBreezeListener {
    void setPartyExamActivitiesDetails(PartyExamActivities partyExamActivities);

}
