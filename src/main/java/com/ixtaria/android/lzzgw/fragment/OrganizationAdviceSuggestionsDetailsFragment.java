/*
 * Shows one advice item passed in the arguments under "adviceSuggestions". The title and start
 * date are filled at once from that object. Four asynchronous requests then fetch the full record,
 * the comment count, the initiator and the organization, and each answers through a listener
 * method here that fills its own view. The details callback replaces the held object and loads its
 * HDXQ HTML into the WebView. If HDSPID is non-empty it also asks for an attachment, and an mp4
 * answer reloads the page with a video above that HTML. The comment button opens SimpleActivity
 * with whichever object is held at that moment.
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
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;
import com.ixtaria.android.lzzgw.model.User;

public class OrganizationAdviceSuggestionsDetailsFragment extends BaseFragment implements OnUserInfoListener,OnAttachmentsListener,OnOrganizationDetailsListener,OnOrganizationAdviceSuggestionsDetailsListener,View.OnClickListener,OnCommentCountListener{

	// 主布局
	private LinearLayout layoutDetails;
	// 标题
	private TextView mTextTitle;
	// 时间
	private TextView mTextTime;
	// 作者
	private TextView mTextAuthor;
	// 来源
	private TextView mTextSrc;
	// 详情
	private WebView webActivitiesDetails;
	// 评论数
	private Button btnComment;

	/**
	 * Starts as the argument object and is replaced by the full record in
	 * setOrganizationAdviceSuggestionsDetails. setAttachmentsPath and the comment button both read
	 * it, so they see whichever was set last.
	 */
	private OrganizationAdviceSuggestions details;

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

		btnComment = getView(view, R.id.btn_comment);
		// Plain label until setCommentCount arrives and rewrites the text with the count in
		// parentheses.
		btnComment.setText("评论");
		btnComment.setOnClickListener(this);
		
		WebSettings webSettings = webActivitiesDetails.getSettings();
		// Script in the HTML loaded into this WebView does not run.
		webSettings.setJavaScriptEnabled(false);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);

		// 获取action传过来的数据
		details = getArguments().getParcelable("adviceSuggestions");
		// getArguments() must be non-null or the line above throws. A null parcelable skips every
		// request, so only the progress indicator and empty views are shown.
		if (details != null) {
			
			mTextTitle.setText(details.getHDMC());
			mTextTime.setText("发起日期：" + details.getFQRQ());

			AdviceSuggestionsInteracter activitiesInteracter = new AdviceSuggestionsInteracter();
			// Both requests are keyed by the item ID and answer through
			// setOrganizationAdviceSuggestionsDetails and setCommentCount.
			activitiesInteracter.getDetailsFromOrg(details.getID(), this);
			activitiesInteracter.getCommentCountFromOrg(details.getID(), this);
			
			// 获取作者信息
			UserInteracter userInteracter = new UserInteracter();
			// FQRID identifies the initiator whose XM setUserInfo shows in the author view.
			userInteracter.getUserInfoByID(details.getFQRID(),this);
			// 获取来源信息
			OrganizationInteracter organizationInteracter = new OrganizationInteracter();
			// SSZZID identifies the organization whose ZZMC setOrganizationDetails shows in the
			// source view.
			organizationInteracter.getDetails(details.getSSZZID(),this);
		}

		// Runs after the requests are started; only setOrganizationAdviceSuggestionsDetails calls
		// hideProgress.
		showProgress();
	}

	@Override
	public void setUserInfo(User user) {
		if(user!=null){
			mTextAuthor.setText("发起人：" + user.getXM());
		}else{
			// A null user gets a fixed fallback text instead of a name.
			mTextAuthor.setText("作者：未知");
		}
	}

	@Override
	public void setAttachmentsPath(Attachments attachments) {
		// Only the exact, case-sensitive extension "mp4" changes the page; any other type is
		// ignored. attachments must be non-null.
		if (attachments.getExtName().equals("mp4")) {
			String video = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\"><source src=\""
					+ UrlConst.getServerUrl() + attachments.getRelativePath() + "\"/></video></p>";

			// Reloads the whole page: image style, centred video pointing at server URL plus
			// relative path, then the held HDXQ. The relative path is appended to the server URL
			// with no separator added.
			webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(),
					"<style> img{max-width:100%;height:auto;}</style>" + video + details.getHDXQ(),
					"text/html", "UTF-8", null);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The WebView is torn down after the fragment's own teardown, so later callbacks must not
		// touch it.
		webActivitiesDetails.destroy();
	}

	@Override
	public void setOrganizationDetails(Organization organization) {
		if(organization!=null){
			mTextSrc.setText("所属组织：" + organization.getZZMC());
		}else{
			mTextSrc.setText("所属组织：未知");
		}
	}

	@Override
	public void setOrganizationAdviceSuggestionsDetails(OrganizationAdviceSuggestions details) {
		this.details = details;
		
		// The attachment request is made only when HDSPID is both non-null and non-empty.
		if (details.getHDSPID()!=null) {
			if (!details.getHDSPID().isEmpty()) {
				AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
				attachmentsInteracter.getAttachmentsPath(details.getHDSPID(), this);
			}
		}

		// The server URL as base lets relative image and link paths inside HDXQ resolve against
		// the server; the style keeps images within the view width.
		webActivitiesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(),
		 "<style> img{max-width:100%;height:auto;}</style>" + details.getHDXQ(),
		 "text/html", "UTF-8", null);

		hideProgress();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_comment:
				Bundle bundle = new Bundle();
				bundle.putInt("type", SimpleActivity.TYPE_ORG_ADVICESUGGGESTIONS_COMMENT);
				// Carries the full record if the details callback has arrived, otherwise the
				// object from the arguments.
				bundle.putParcelable("adviceSuggestions", details);
				openActivity(SimpleActivity.class,bundle);
				break;
		}
	}

	@Override
	public void setCommentCount(String count) {
		// The count string is inserted exactly as received.
		btnComment.setText("评论（"+count+"）");
	}

}
