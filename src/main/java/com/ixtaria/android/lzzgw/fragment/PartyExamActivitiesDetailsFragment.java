/*
 * Shows one party activity in detail. The passed activity fills the title and start date right
 * away. Four requests then run: the full details, its sub-activities, the initiator's user record
 * and its department. Their callbacks fill the body web view, the list of sub-activity rows, the
 * author line and the department line. When the fetched details carry a video attachment ID, one
 * more request fetches the attachment path, and an mp4 result reloads the web view with a video
 * player above the body.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.interacter.AttachmentsInteracter;
import com.ixtaria.android.lzzgw.interacter.DepartmentInteracter;
import com.ixtaria.android.lzzgw.interacter.PartyExamActivitiesInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnDepartmentListener;
import com.ixtaria.android.lzzgw.listener.OnPartyExamActivitiesDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnPartyExamActivitiesListListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.Department;
import com.ixtaria.android.lzzgw.model.PartyExamActivities;
import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

public class PartyExamActivitiesDetailsFragment extends BaseFragment implements
        OnPartyExamActivitiesDetailsListener, OnPartyExamActivitiesListListener, OnDepartmentListener, OnUserInfoListener, OnAttachmentsListener {
    private LinearLayout layoutDetails;
    private TextView mTextTitle, mTextTime, mTextAuthor, mTextSrc;
    private WebView webActivitiesDetails;
    private PartyExamActivities details;
    /**
     * The sub-activity request uses page 1 with a page size of Integer.MAX_VALUE, so the whole
     * sub-activity list comes back in one response.
     */
    private int page = 1, pageSize = Integer.MAX_VALUE;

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

        // The layout also holds an article options block, which is hidden because this screen has
        // no use for it.
        getView(view, R.id.layout_article_options).setVisibility(View.GONE);

        // JavaScript is enabled for the server-supplied HTML, and the single-column layout with
        // overview mode fits wide content to the view width.
        WebSettings ws = webActivitiesDetails.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLoadWithOverviewMode(true);

        // Needs non-null arguments, and uses the same key that the list screens put into their
        // bundles. If no activity is passed, no request starts and only the progress indicator is
        // shown.
        details = getArguments().getParcelable("partyExamActivities");
        if (details != null) {
            mTextTitle.setText(details.getHDMC());
            mTextTime.setText("发起日期：" + details.getFQRQ());

            PartyExamActivitiesInteracter activitiesInteracter = new PartyExamActivitiesInteracter();
            activitiesInteracter.getDetails(details.getID(), this);
            // The list screen passes "0" in this position, while this call passes the activity's
            // own ID, so the rows that come back are shown as its sub-activities.
            activitiesInteracter.getListByDepartmentID(details.getSSBMID(), details.getID(), page, pageSize, this);

            UserInteracter userInteracter = new UserInteracter();
            userInteracter.getUserInfoByID(details.getFQRID(), this);

            DepartmentInteracter departmentInteracter = new DepartmentInteracter();
            departmentInteracter.getDepartmentByID(details.getSSBMID(), this);
        }

        // Hidden again by setPartyExamActivitiesDetails once the full details arrive.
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

        // Only an exact, case-sensitive "mp4" extension adds the player; any other attachment
        // leaves the page loaded in setPartyExamActivitiesDetails unchanged.
        if (attachments.getExtName().equals("mp4")) {
            String video = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\"" + UrlConst.getServerUrl() + attachments.getRelativePath() + "\"/></video></p>";
            // Replaces the whole page, putting the video first. The body comes from the fetched
            // details, which were stored before the attachment request started, and the same image
            // style keeps pictures within the width.
            webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + video + details.getHDXQ(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the web view's resources when the fragment itself is destroyed.
        webActivitiesDetails.destroy();
    }

    @Override
    public void setDepartment(Department department) {
        if (department != null) {
            mTextSrc.setText("所属部门：" + department.getBMMC());
        } else {
            mTextSrc.setText("所属部门：未知");
        }
    }

    @Override
    public void setPartyExamActivitiesDetails(PartyExamActivities details) {
        // Replaces the passed activity with the fetched one, so setAttachmentsPath later reads the
        // full body text.
        this.details = details;

        // Fetches the attachment only when a video ID is present and non-empty.
        if (details.getHDSPID() != null && !details.getHDSPID().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getHDSPID(), this);
        }

        // Loads the body at once with an image rule that caps images at the view width. A later
        // mp4 attachment result reloads the page with the video added.
        webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + details.getHDXQ(), "text/html", "UTF-8", null);

        hideProgress();
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int pageCount) {

    }

    @Override
    public void setPartyExamActivitiesListAdapter(List<PartyExamActivities> activities) {
        // An empty list adds nothing. Otherwise a label is added, then one row for each
        // sub-activity, all appended below the existing content of layoutDetails.
        if (activities.size() > 0) {
            TextView textTitle = new TextView(getContext());
            textTitle.setText("子活动：");
            layoutDetails.addView(textTitle);

            for (final PartyExamActivities subActivities : activities) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_articls, null);
                TextView textItemTitle = (TextView) view.findViewById(R.id.text_artilcs_title);
                // The synopsis field of the shared article item layout shows the start date here.
                TextView textTime = (TextView) view.findViewById(R.id.text_artilcs_synopsis);
                textItemTitle.setText(subActivities.getHDMC());
                textTime.setText(subActivities.getFQRQ());

                // Each listener captures its own loop item, so a tapped row opens that same
                // sub-activity.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        // Uses the same type as the list screen, so each sub-activity opens in
                        // a new detail screen.
                        bundle.putInt("type", SimpleActivity.TYPE_PARTY_ACTIVITIES_DETAILS);
                        bundle.putParcelable("partyExamActivities", subActivities);

                        //打开详情
                        openActivity(SimpleActivity.class, bundle);
                    }
                });

                // Rows are appended on every call, so a second delivery would add a second set.
                layoutDetails.addView(view);
            }
        }
    }
}
