/*
 * Shows one ApplyOnline record: title and start date at once from the passed-in argument, then
 * author, organisation, full HTML detail, comment count and an optional video filled in as four
 * independent asynchronous lookups return. The progress indicator shown in initView is hidden only
 * when the detail callback arrives. The detail callback replaces the stored record and, if it
 * names a video attachment, starts a fifth lookup whose result reloads the WebView with a video
 * element ahead of the same HTML. The button opens the comment screen for the record held at that
 * moment.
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
import com.ixtaria.android.lzzgw.interacter.ApplyOnlineInteracter;
import com.ixtaria.android.lzzgw.interacter.AttachmentsInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.ApplyOnline;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.User;

public class ApplyOnlineDetailsFragment extends BaseFragment implements OnUserInfoListener, OnAttachmentsListener, OnOrganizationDetailsListener, OnApplyOnlineDetailsListener, View.OnClickListener, OnCommentCountListener {
    private LinearLayout layoutDetails;
    private TextView mTextTitle;
    private TextView mTextTime;
    private TextView mTextAuthor;
    private TextView mTextSrc;
    private Button btnComment;
    private WebView webActivitiesDetails;
    /**
     * Starts as the argument record and is replaced by the fuller one from setApplyOnlineDetails,
     * which the video reload and the button then use.
     */
    private ApplyOnline details;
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
        btnComment.setText("报名");
        btnComment.setOnClickListener(this);
        WebSettings webSettings = webActivitiesDetails.getSettings();
        // JavaScript and single-column overview layout let the detail HTML and any embedded video
        // render at screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        details = getArguments().getParcelable("applyOnline");
        if (details != null) {
            mTextTitle.setText(details.getHDMC());
            mTextTime.setText("发起日期：" + details.getFQRQ());
            // The four requests run independently, so their callbacks may arrive in any order;
            // each one fills only its own view.
            ApplyOnlineInteracter interacter = new ApplyOnlineInteracter();
            interacter.getDetails(details.getID(), this);
            interacter.getCommentCount(details.getID(),this);
            UserInteracter userInteracter = new UserInteracter();
            userInteracter.getUserInfoByID(details.getFQRID(), this);
            OrganizationInteracter organizationInteracter = new OrganizationInteracter();
            organizationInteracter.getDetails(details.getSSZZID(), this);
        }
        // Runs even when no record was passed, and then nothing calls hideProgress in the code
        // shown.
        showProgress();
    }

    @Override
    public void setUserInfo(User user) {
        if (user != null) {
            mTextAuthor.setText("发起人：" + user.getXM());
        } else {
            mTextAuthor.setText("作者：未知");
        }
    }

    @Override
    public void setAttachmentsPath(Attachments attachments) {
        // Only an "mp4" extension is handled; any other attachment leaves the page as
        // setApplyOnlineDetails loaded it.
        if (attachments.getExtName().equals("mp4")) {
            // The source URL is the server URL joined with the attachment's relative path, placed
            // in a centred full-width player with controls.
            String video = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\"" + UrlConst.getServerUrl() + attachments.getRelativePath() + "\"/></video></p>";
            // Reloads the whole page so the video sits above the detail HTML; the server URL as
            // base lets relative links in that HTML resolve.
            webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + video + details.getHDXQ(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the superclass teardown, so nothing may use it once the
        // fragment is destroyed.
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
    public void setApplyOnlineDetails(ApplyOnline details) {
        this.details = details;
        // The attachment request is made only for a non-null, non-empty id, and only after details
        // has been updated, so setAttachmentsPath builds on the full record.
        if (details.getHDSPID() != null && !details.getHDSPID().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getHDSPID(), this);
        }
        // The style rule caps images at the view width while keeping their aspect ratio.
        webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + details.getHDXQ(), "text/html", "UTF-8", null);
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comment:
                Bundle bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_APPlY_ONLINE_COMMENT);
                // The type tells SimpleActivity to show the comment screen, which reads the same
                // "applyOnline" key in its arguments.
                bundle.putParcelable("applyOnline", details);
                openActivity(SimpleActivity.class, bundle);
                break;
        }
    }

    @Override
    public void setCommentCount(String count) {
        // The count string is shown as sent inside the button label, replacing the plain label set
        // in initView.
        btnComment.setText("报名（"+count+"）");
    }
}
