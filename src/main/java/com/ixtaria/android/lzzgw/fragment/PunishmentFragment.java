/*
 * Asks PunishmentInteracter for the punishment page of the current user's group as soon as the
 * view is built. The setPunishment callback then shows the returned HTML in a WebView.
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
import com.ixtaria.android.lzzgw.interacter.PunishmentInteracter;
import com.ixtaria.android.lzzgw.listener.OnPunishmentListener;
import com.ixtaria.android.lzzgw.model.Punishment;

import me.taldano.breeze.library.base.BreezeFragment;

public class PunishmentFragment extends BreezeFragment implements OnPunishmentListener{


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
        webArticlesDetails = (WebView) getView(view, R.id.web_details);
        WebSettings settings = webArticlesDetails.getSettings();
        // JavaScript is on, and the page is laid out as a single column that fits the screen
        // width.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        PunishmentInteracter punishmentInteracter = new PunishmentInteracter();
        punishmentInteracter.getPunishment(App.USER.getSSDZZID(),this);
    }

    @Override
    public void setPunishment(Punishment punishment) {
        // The style placed in front scales every image down to the view width and keeps its aspect
        // ratio.
        String data = "<style> img{max-width:100%;height:auto;}</style>" +
                punishment.getXXNR();
        // The server URL is the base, so relative image and link paths in the HTML resolve against
        // it.
        webArticlesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(),data,"text/html","UTF-8",null);
    }
}
