/*
 * Shows the organization card for the current user's organization. initView sets up the WebView
 * and requests the card by App.USER.getSSDZZID(). setOrganizationCard then loads the card's XXNR
 * HTML after a style rule that fits images to the view width. Relative paths resolve against the
 * server URL.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.interacter.OrganizationCardInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationCardListener;
import com.ixtaria.android.lzzgw.model.OrganizationCard;

import me.taldano.breeze.library.base.BreezeFragment;

public class OrganizationCardFragment extends BreezeFragment implements OnOrganizationCardListener{

	// 详情
	private WebView webArticlesDetails;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_singlepage_details, container, false);
		initView(view);

		return view;
	}

	@Override
	protected void initView(View view) {
		webArticlesDetails = getView(view, R.id.web_details);

		WebSettings webSettings = webArticlesDetails.getSettings();
		// Script embedded in the card HTML runs in this WebView.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);

		OrganizationCardInteracter interacter = new OrganizationCardInteracter();
		interacter.getOrganizationCard(App.USER.getSSDZZID(), this);
	}

	@Override
	public void setOrganizationCard(OrganizationCard card) {
		// card must be non-null; its XXNR is inserted into the page as received.
		webArticlesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(),
				"<style> img{max-width:100%;height:auto;}</style>" + card.getXXNR(),
				"text/html", "UTF-8", null);
	}
}
