/*
 * Shows one advice item passed in under "adviceSuggestions". The title and date appear at once;
 * the author, organization, HTML body, an optional video and the comment count are filled in as
 * the interacters call back. initView starts every request and then showProgress.
 * setAdviceSuggestionsDetails stores the server copy, renders its HTML, hides the progress and,
 * when the copy has a video attachment id, requests the path; setAttachmentsPath then re-renders
 * the page with a video player ahead of the body. The comment button opens SimpleActivity on the
 * comment list for the current item.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.interacter.AdviceSuggestionsInteracter;
import com.ixtaria.android.lzzgw.interacter.AttachmentsInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnAdviceSuggestionsDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.AdviceSuggestions;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.User;

public class AdviceSuggestionsDetailsFragment extends BaseFragment
        implements OnUserInfoListener, OnAttachmentsListener, OnOrganizationDetailsListener,
        OnAdviceSuggestionsDetailsListener, View.OnClickListener, OnCommentCountListener {

    private TextView mTextTitle, mTextTime, mTextAuthor, mTextSrc;
    private WebView webActivitiesDetails;
    private Button btnComment;
    private LinearLayout layoutDetails;

    /**
     * Starts as the argument parcel and is replaced by the server copy in
     * setAdviceSuggestionsDetails. onClick and setAttachmentsPath read whichever value is current.
     */
    private AdviceSuggestions details;

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activities_details, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        layoutDetails = (LinearLayout) getView(view, R.id.layout_details);
        mTextTitle = (TextView) getView(view, R.id.text_activities_title);
        mTextTime = (TextView) getView(view, R.id.text_activities_time);
        mTextAuthor = (TextView) getView(view, R.id.text_activities_author);
        mTextSrc = (TextView) getView(view, R.id.text_activities_src);
        webActivitiesDetails = (WebView) getView(view, R.id.web_details);
        btnComment = (Button) getView(view, R.id.btn_comment);
        btnComment.setText("评论");
        btnComment.setOnClickListener(this);
        WebSettings webSettings = webActivitiesDetails.getSettings();
        // JavaScript is off, so the body renders as static HTML and any video relies on the tag's
        // own controls.
        webSettings.setJavaScriptEnabled(false);
        // Single-column layout together with overview mode fits the content to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        details = getArguments().getParcelable("adviceSuggestions");
        // All four requests need this parcel. Without it only showProgress runs.
        if (details != null) {
            mTextTitle.setText(details.getHDMC());
            mTextTime.setText("发起日期：" + details.getFQRQ());

            AdviceSuggestionsInteracter activitiesInteracter = new AdviceSuggestionsInteracter();
            // Each call passes this fragment as the listener for its own callback: details,
            // comment count, user and organization.
            activitiesInteracter.getDetailsFromPlat(details.getID(), this);
            activitiesInteracter.getCommentCountFromPlat(details.getID(), this);

            UserInteracter userInteracter = new UserInteracter();
            userInteracter.getUserInfoByID(details.getFQRID(), this);

            OrganizationInteracter organizationInteracter = new OrganizationInteracter();
            organizationInteracter.getDetails(details.getSSZZID(), this);

        }

        // hideProgress is called only from setAdviceSuggestionsDetails, so the progress stays up
        // until the details response arrives.
        showProgress();
    }

    @Override
    public void setUserInfo(User user) {
        // A null user falls back to a fixed "unknown" author text.
        if (user != null) {
            mTextAuthor.setText("发起人：" + user.getXM());
        } else {
            mTextAuthor.setText("作者：未知");
        }
    }

    @Override
    public void setAttachmentsPath(Attachments attachments) {
        // Only mp4 attachments change the page. Any other extension leaves the plain body that
        // setAdviceSuggestionsDetails rendered. getExtName() must be non-null.
        if (attachments.getExtName().equals("mp4")) {
            // The video source is the server URL followed by the attachment's relative path.
            String video = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\""
                    + UrlConst.getServerUrl() + attachments.getRelativePath()
                    + "\"/></video></p>";
            // The style rule keeps images within the page width. The server base URL lets relative
            // links in the body resolve against the server.
            webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(),
                    "<style> img{max-width:100%;height:auto;}</style>" + video + details.getHDXQ(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy(), and it must not be used after this
        // point.
        webActivitiesDetails.destroy();
    }

    @Override
    public void setOrganizationDetails(Organization organization) {
        if (organization != null) {
            mTextSrc.setText("所属组织：" + organization.getZZMC());
        } else {
            mTextSrc.setText("所属组织：未知");
        }
    }

    @Override
    public void setAdviceSuggestionsDetails(AdviceSuggestions details) {

        this.details = details;

        // The attachment lookup, and so any setAttachmentsPath callback, happens only when the
        // server copy has a non-empty HDSPID.
        if (details.getHDSPID() != null && !details.getHDSPID().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getHDSPID(), this);
        }
        // Renders the body without video first. If an mp4 attachment arrives later, the page is
        // reloaded with the player in front.
        webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(),
                "<style> img{max-width:100%;height:auto;}</style>" + details.getHDXQ(), "text/html", "UTF-8", null);
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comment:
                Bundle bundle = new Bundle();
                // The type tells SimpleActivity which screen to host, and the "adviceSuggestions"
                // key is the one the comment fragment reads.
                bundle.putInt("type", SimpleActivity.TYPE_ADVICESUGGGESTIONS_COMMENT);
                bundle.putParcelable("adviceSuggestions", details);
                openActivity(SimpleActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void setCommentCount(String count) {
        // The count string is inserted exactly as it was received.
        btnComment.setText("评论（" + count + "）");
    }
}
