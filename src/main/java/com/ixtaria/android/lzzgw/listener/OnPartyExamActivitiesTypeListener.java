/*
 * Single-method callback that receives the PartyExamActivitiesType entries as one list.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.PartyExamActivitiesType;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnPartyExamActivitiesTypeListener extends OnBreezeListener {
    void setPartyExamActivitiesType(List<PartyExamActivitiesType> partyExamActivitiesTypeList);
}
