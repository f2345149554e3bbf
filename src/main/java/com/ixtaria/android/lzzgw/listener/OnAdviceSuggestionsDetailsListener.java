/*
 * Single-method callback that receives one AdviceSuggestions object as the details result.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.AdviceSuggestions;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnAdviceSuggestionsDetailsListener extends OnBreezeListener {
    void setAdviceSuggestionsDetails(AdviceSuggestions adviceSuggestions);
}
