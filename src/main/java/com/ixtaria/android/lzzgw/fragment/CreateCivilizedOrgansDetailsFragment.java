/*
 * Shows one activity record passed as the "createCivilizedOrgans" Parcelable. Its getHDMC and
 * getFQRQ values appear at once. Its details, child records, initiator and department each arrive
 * through their own callback. initView sends these four requests using ids from the passed record.
 * setCreateCivilizedOrgansDetails stores the server copy, loads its getHDXQ HTML and, when
 * getHDSPID is non-empty, requests the attachment; an mp4 reply reloads the page with a video
 * player in front. Child records become tappable rows in layoutDetails, and each opens another
 * instance of this screen.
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
import com.ixtaria.android.lzzgw.interacter.CreateCivilizedOrgansInteracter;
import com.ixtaria.android.lzzgw.interacter.DepartmentInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnCreateCivilizedOrgansDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnCreateCivilizedOrgansListListener;
import com.ixtaria.android.lzzgw.listener.OnDepartmentListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.CreateCivilizedOrgans;
import com.ixtaria.android.lzzgw.model.Department;
import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

public class CreateCivilizedOrgansDetailsFragment extends BaseFragment implements OnCreateCivilizedOrgansDetailsListener, OnCreateCivilizedOrgansListListener, OnDepartmentListener, OnUserInfoListener, OnAttachmentsListener
{
    private TextView mTextTitle, mTextTime, mTextAuthor, mTextSrc;

    private LinearLayout layoutDetails;

    private WebView webActivitiesDetails;

    /**
     * Starts as the argument record and is replaced by the server copy. setAttachmentsPath reads
     * getHDXQ from it.
     */
    private CreateCivilizedOrgans details;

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

        // The options row of this layout is hidden, and this screen connects no actions to it.
        getView(view, R.id.layout_article_options).setVisibility(View.GONE);

        WebSettings webSettings = webActivitiesDetails.getSettings();
        // Scripts in the loaded HTML are allowed to run on this screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        Bundle bundle = getArguments();
        // getArguments is used without a null check. A missing entry leaves details null and sends
        // no request, so the progress indicator shown below stays up.
        details = bundle.getParcelable("createCivilizedOrgans");
        if (details != null) {
            mTextTitle.setText(details.getHDMC());
            mTextTime.setText("发起日期：" + details.getFQRQ());

            CreateCivilizedOrgansInteracter activitiesInteracter = new CreateCivilizedOrgansInteracter();
            activitiesInteracter.getDetails(details.getID(), this);
            // Page 1 with Integer.MAX_VALUE as the page size asks for all child records in one
            // request.
            activitiesInteracter.getList(details.getID(), page, pageSize, this);

            UserInteracter userInteracter = new UserInteracter();
            // The initiator and department are looked up by ids on the passed record, not on the
            // server copy.
            userInteracter.getUserInfoByID(details.getFQRID(), this);

            DepartmentInteracter departmentInteracter = new DepartmentInteracter();
            departmentInteracter.getDepartmentByID(details.getSSBMID(), this);
        }

        showProgress();
    }

    @Override
    public void setUserInfo(User user) {
        if (user != null) {
            mTextAuthor.setText("发起人："+user.getXM());
        } else {
            mTextAuthor.setText("作者：未知");
        }
    }

    @Override
    public void setAttachmentsPath(Attachments attachments) {
        if (attachments.getExtName().equals("mp4")) {
            // The video URL is the server URL followed by the relative path, placed in a source
            // element inside a centered video element.
            String div = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\"" + UrlConst.getServerUrl() + attachments.getRelativePath() + "\"/></video></p>";
            webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + div + details.getHDXQ(), "text/html", "UTF-8", null);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        webActivitiesDetails.destroy();
    }

    @Override
    public void setDepartment(Department department) {
        if (department != null) {
            mTextSrc.setText("来源："+department.getBMMC());
        } else {
            mTextSrc.setText("来源：未知");
        }
    }

    private int page = 1;
    /**
     * Kept at the largest int so the single list request returns every child record.
     */
    private int pageSize = Integer.MAX_VALUE;

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The page count is not used because every child arrives in one request.
     */
    @Override
    public void setPageCount(int pageCount) {

    }

    @Override
    public void setCreateCivilizedOrgansListAdapter(List<CreateCivilizedOrgans> list) {
        // Each call with a non-empty list appends a label and then one inflated row per child
        // after the existing content. Nothing is removed first.
        if(list.size()>0){
            TextView itemText = new TextView(getContext());
            itemText.setText("子活动：");
            layoutDetails.addView(itemText);
            for (final CreateCivilizedOrgans activities : list) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_articls, null);
                TextView textTitle = (TextView) itemView.findViewById(R.id.text_artilcs_title);
                TextView textTime = (TextView) itemView.findViewById(R.id.text_artilcs_synopsis);
                textTitle.setText(activities.getHDMC());
                textTime.setText(activities.getFQRQ());
                // The loop variable is final so each row's click handler opens its own record.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // A child row opens its own details under "createCivilizedOrgans".
                        bundle.putInt("type", SimpleActivity.TYPE_CREATE_CIVILIZED_ORGANS_DETAILS);
                        bundle.putParcelable("createCivilizedOrgans", activities);
                        openActivity(SimpleActivity.class, bundle);
                    }
                });
                layoutDetails.addView(itemView);
            }
        }
    }

    @Override
    public void setCreateCivilizedOrgansDetails(CreateCivilizedOrgans details) {
        this.details = details;

        // Only a non-empty getHDSPID triggers the attachment lookup. Its mp4 reply reloads this
        // page with a video in front.
        if (details.getHDSPID() != null && !details.getHDSPID().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getHDSPID(), this);
        }

        // The server base URL lets relative paths in the HTML resolve. The progress indicator from
        // initView is hidden once the body is loaded.
        webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + details.getHDXQ(), "text/html", "UTF-8", null);
        hideProgress();
    }
}
