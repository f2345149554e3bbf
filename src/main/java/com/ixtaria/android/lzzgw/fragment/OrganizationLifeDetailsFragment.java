/*
 * Shows the details of one organization activity passed in the "organizationActivities" argument.
 * initView fills the title and start date from the passed object, shows progress, and sends three
 * requests: full details by ID, the initiator's user info by FQRID, and the owning organization by
 * SSZZID. Each request reports back to its own setter. When the full details arrive they replace
 * the details field and load the HDXQ HTML into the WebView. If HDSPID is set, an attachment
 * lookup follows, and an mp4 attachment reloads the page with a video element above that HTML.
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
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.interacter.AttachmentsInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationActivitiesInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.OrganizationActivities;
import com.ixtaria.android.lzzgw.model.User;

public class OrganizationLifeDetailsFragment extends BaseFragment implements OnOrganizationActivitiesDetailsListener,OnUserInfoListener, OnAttachmentsListener, OnOrganizationDetailsListener {

    private TextView mTextTitle;
    private TextView mTextTime;
    private TextView mTextAuthor;
    private TextView mTextSrc;

    private LinearLayout layoutDetails;
    private WebView webActivitiesDetails;
    /**
     * Starts as the object from the arguments and is replaced by the fetched version in
     * setOrganizationActivitiesDetails. setAttachmentsPath reads the replaced value, because the
     * attachment request is sent only after that replacement.
     */
    private OrganizationActivities details;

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
        layoutDetails = getView(view, R.id.layout_details);
        mTextTitle = getView(view, R.id.text_activities_title);
        mTextTime = getView(view, R.id.text_activities_time);
        mTextAuthor = getView(view, R.id.text_activities_author);
        mTextSrc = getView(view, R.id.text_activities_src);
        webActivitiesDetails = getView(view, R.id.web_details);


        // This fragment shares its layout with article pages, so the article options row is
        // hidden.
        view.findViewById(R.id.layout_article_options).setVisibility(View.GONE);

        WebSettings webSettings = webActivitiesDetails.getSettings();
        // Scripts stay off. The video element's built-in controls work without JavaScript.
        webSettings.setJavaScriptEnabled(false);
        // Single-column layout together with overview mode fits the server HTML to the screen
        // width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        Bundle bundle = getArguments();
        // getParcelable is called on the arguments without a null check, so the fragment must be
        // created with arguments.
        details = bundle.getParcelable("organizationActivities");
        if (details != null) {
            mTextTitle.setText(details.getHDMC());
            mTextTime.setText("发起日期：" + details.getFQRQ());
            OrganizationActivitiesInteracter activitiesInteracter = new OrganizationActivitiesInteracter();
            activitiesInteracter.getDetails(details.getID(), this);
            UserInteracter userInteracter=new UserInteracter();
            userInteracter.getUserInfoByID(details.getFQRID(),this);
            OrganizationInteracter organizationInteracter = new OrganizationInteracter();
            organizationInteracter.getDetails(details.getSSZZID(),this);
        }
        // hideProgress is called only in setOrganizationActivitiesDetails, so the indicator stays
        // up until the full details arrive.
        showProgress();

    }

    @Override
    public void setUserInfo(User userInfo) {
        // A null result shows a fallback author label instead of the initiator's name.
        if(userInfo!= null){
            mTextAuthor.setText("发起人："+userInfo.getXM());
        }else {
            mTextAuthor.setText("作者：未知");
        }
    }

    @Override
    public void setAttachmentsPath(Attachments attachments) {
        // Only an extension equal to exactly "mp4" is handled, and the comparison is
        // case-sensitive. Any other attachment leaves the already-loaded page unchanged.
        if (attachments.getExtName().equals("mp4")) {
            // The source URL is the server URL directly followed by the relative path, so the
            // separator between them must come from one of the two values.
            String video = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\"" + UrlConst.getServerUrl() + attachments.getRelativePath() + "\"/></video></p>";
            // Reloads the whole page with the video placed before HDXQ, replacing the text-only
            // load. The server URL as base lets relative links in HDXQ resolve against the server.
            webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + video + details.getHDXQ(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed explicitly so its resources are released along with the
        // fragment.
        webActivitiesDetails.destroy();
    }

    @Override
    public void setOrganizationActivitiesDetails(OrganizationActivities organizationActivitiesDetails) {
        details = organizationActivitiesDetails;
        // The attachment lookup runs only when HDSPID is non-null and non-empty.
        if (details.getHDSPID() != null && !details.getHDSPID().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getHDSPID(), this);
        }
        // The text is shown at once; if an mp4 attachment is found later, setAttachmentsPath
        // replaces this page. The style rule scales images down to the view width.
        webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + details.getHDXQ(), "text/html", "UTF-8", null);

        hideProgress();
    }

    @Override
    public void setOrganizationDetails(Organization organizationDetails) {
        // A null organization shows a fallback label instead of a name.
        if(organizationDetails!= null){
            mTextSrc.setText("所属组织："+organizationDetails.getZZMC());
        }else {
            mTextSrc.setText("所属组织：未知");
        }
    }
}
