/*
 * Shows one server-provided HTML page in a WebView and, when the page has a video path, reloads it
 * with an HTML5 video player placed above the content. initView sets up the WebView and asks
 * SinglePageInteracter for the page. setSinglePageDetails stores the page and may request its
 * attachment. setAttachmentsPath depends on that stored page, so it must come after
 * setSinglePageDetails.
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
import com.ixtaria.android.lzzgw.interacter.AttachmentsInteracter;
import com.ixtaria.android.lzzgw.interacter.SinglePageInteracter;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnSinglePageDetailsListener;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.SinglePage;

public class SinglePageFragment extends BaseFragment implements OnSinglePageDetailsListener, OnAttachmentsListener {

    public static final String TYPE = "type";
    public static final int TYPE_ID = 0;
    public static final int TYPE_GROUP_ID = 1;

    private WebView webArticlesDetails;
    private SinglePage details;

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
        WebSettings webSettings = webArticlesDetails.getSettings();
        // Script is enabled and the page is fitted to a single column in overview mode, so server
        // HTML renders at screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            SinglePageInteracter interacter = new SinglePageInteracter();
            // Only TYPE_GROUP_ID starts a request here, using the logged-in user's SSDZZID; any
            // other type value, or no arguments at all, loads nothing.
            switch (bundle.getInt(TYPE)) {
                case TYPE_GROUP_ID:
                    interacter.getDetailsByGroupID(App.USER.getSSDZZID(), this);
                    break;
            }
        }
    }

    @Override
    public void setSinglePageDetails(SinglePage details) {
        // Stored first because setAttachmentsPath rebuilds the page from this content when the
        // attachment arrives later.
        this.details = details;
        if (details.getVedioPath() != null && !details.getVedioPath().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getVedioPath(), this);
        }
        // The inline style caps images at container width, and the server URL as base lets
        // relative links and image paths resolve.
        webArticlesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + details.getContent(), "text/html", "UTF-8", null);
        hideProgress();
    }

    @Override
    public void setAttachmentsPath(Attachments attachments) {
        // Only the exact extension "mp4" (a case-sensitive match) adds a player; any other
        // attachment leaves the already loaded page as it is.
        if (attachments.getExtName().equals("mp4")) {
            // Builds the video source from the server URL plus the attachment's relative path,
            // then loads the same style, the video and the stored content in that order.
            String video = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\"" + UrlConst.getServerUrl() + attachments.getRelativePath() + "\"/></video></p>";
            webArticlesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + video + details.getContent(), "text/html", "UTF-8", null);
        }
    }

}
