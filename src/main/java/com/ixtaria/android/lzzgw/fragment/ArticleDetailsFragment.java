/*
 * Displays one article's header, HTML body, like count and source organization. It takes the
 * article from an "article" Parcelable argument or from the id in a push-notification extra.
 * initView settles articleID and sends the details and like-count requests. setArticlesDetails
 * then stores the server's copy, loads the body and starts the organization lookup and, when a
 * video path is present, the attachment lookup. setAttachmentsPath reloads the body with a video
 * element in front of it, so it needs details to be set already. A like triggers a fresh count
 * request, and setCommentCount writes the result into the button label.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.interacter.AttachmentsInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnArticleGoodListener;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationDetailsListener;
import com.ixtaria.android.lzzgw.model.Article;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.Organization;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one article: header fields, an HTML body in a WebView, a like button with its count, and
 * the source organization. The details and like count are each requested once in initView, the
 * organization once the details arrive, and each reply arrives through its listener callback.
 */
public class ArticleDetailsFragment extends BaseFragment implements OnArticleDetailsListener, OnOrganizationDetailsListener, OnAttachmentsListener, View.OnClickListener, OnArticleGoodListener, OnCommentCountListener {

    private TextView textArticleTitle, textArticleTime, textArticleTitleAuthor, textArticleSrc;

    private WebView webArticlesDetails;

    private Button btnGood;

    /**
     * Starts as the argument article, or null. The server reply in setArticlesDetails replaces it.
     * share and setAttachmentsPath read it.
     */
    private Article details;


    /**
     * This default stays in use when the arguments hold neither an Article nor a push extra.
     */
    String articleID = "1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the share action never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_details, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_details, menu);
    }

    @Override
    protected void initView(View view) {
        textArticleTitle = (TextView) getView(view, R.id.text_artilcs_title);

        textArticleTime = (TextView) getView(view, R.id.text_artilcs_time);

        textArticleTitleAuthor = (TextView) getView(view, R.id.text_artilcs_author);

        textArticleSrc = (TextView) getView(view, R.id.text_artilcs_src);

        webArticlesDetails = (WebView) getView(view, R.id.web_details);

        btnGood = (Button) getView(view, R.id.btn_good);

        WebSettings webSettings = webArticlesDetails.getSettings();
        // Scripts in the loaded HTML do not run. SINGLE_COLUMN and overview mode fit wide content
        // to the WebView width.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        btnGood.setOnClickListener(this);

        // getArguments is used without a null check, so this fragment must always be created with
        // an arguments Bundle.
        Bundle bundle = getArguments();
        details = bundle.getParcelable("article");
        String msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // An Article argument fills the header at once, before the server reply arrives. Otherwise
        // a non-empty push extra is parsed as JSON and its "id" field is used.
        if (details != null) {
            textArticleTitle.setText(details.getTitle());
            textArticleTime.setText("时间：" + details.getAddTime());
            textArticleTitleAuthor.setText("作者：" + details.getXM());
            articleID = details.getID();
        } else if (msg != null && !msg.isEmpty()) {
            try {
                // optString does not throw when "id" is absent, so only malformed JSON reaches the
                // catch, which leaves the default id in place.
                articleID = new JSONObject(msg).optString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ArticleInteracter articleInteracter = new ArticleInteracter();
        // Both requests use the same id. Their replies come back through setArticlesDetails and
        // setCommentCount in whatever order they arrive.
        articleInteracter.getDetails(articleID, this);

        articleInteracter.getGoodsCount(articleID, this);

        // Only setArticlesDetails hides this indicator; the count reply does not.
        showProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                share();
                break;
        }
        // The share item is still passed on to the superclass after it is handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setArticlesDetails(Article details) {
        this.details = details;

        textArticleTitle.setText(details.getTitle());
        textArticleTime.setText("时间：" + details.getAddTime());
        textArticleTitleAuthor.setText("作者：" + details.getXM());

        // The source is looked up from the server's copy, which holds GroupID on every path.
        OrganizationInteracter organizationInteracter = new OrganizationInteracter();
        // The organization request can start only once the details reply supplies the group id,
        // which is why it is chained here.
        organizationInteracter.getDetails(details.getGroupID(), this);

        // The attachment lookup runs only for a non-empty video path. Its reply reloads the whole
        // page.
        if (details.getVedioPath() != null && !details.getVedioPath().isEmpty()) {
            AttachmentsInteracter attachmentsInteracter = new AttachmentsInteracter();
            attachmentsInteracter.getAttachmentsPath(details.getVedioPath(), this);
        }

        // The server base URL lets relative image and link paths in the body resolve. The style
        // rule scales images down to the WebView width.
        webArticlesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + details.getContent(), "text/html", "UTF-8", null);
        hideProgress();

    }


    /**
     * 分享
     */
    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");//设置分享内容的类型
        String message = "";
        if (details != null) {
            // For an article with ID 5, GroupID 2 and ParentID 1 the text is the title, "。分享自",
            // the app name, a newline, then the server URL followed by
            // "Detail.aspx?ID=5&GroupID=2&ParentID=1".
            message = details.getTitle() + "。分享自" + getString(R.string.app_name) + "\n" + UrlConst.getServerUrl() + "Detail.aspx?ID=" + details.getID() + "&GroupID=" + details.getGroupID() + "&ParentID=" + details.getParentID();
        } else {
            message = "没有内容详情";
        }
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //创建分享的Dialog
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public void setOrganizationDetails(Organization organization) {
        if (organization != null) {
            // A null organization reply shows an unknown source instead of leaving the label
            // empty.
            textArticleSrc.setText("来源：" + organization.getZZMC());
        } else {
            textArticleSrc.setText("来源：未知");
        }
    }

    @Override
    public void setAttachmentsPath(Attachments attachments) {
        // Only an "mp4" extension changes the page. The body is reloaded with a centered video
        // element in front of it, and its relative src resolves against the server base URL. Any
        // other extension leaves the page as it was.
        if (attachments.getExtName().equals("mp4")) {
            String div = "<p align=\"center\"><video width=\"100%\" height=\"auto\" controls=\"controls\" src=\"" + attachments.getRelativePath() + "\" type=\"video/mp4\"></video></p>";
            webArticlesDetails.loadDataWithBaseURL(UrlConst.getServerUrl(), "<style> img{max-width:100%;height:auto;}</style>" + div + details.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources together with the fragment.
        webArticlesDetails.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_good:
                good();
                break;
        }
    }

    private void good() {
        ArticleInteracter articleInteracter = new ArticleInteracter();
        // The like uses articleID, so it works even before the details reply arrives.
        articleInteracter.good(articleID, this);
    }

    @Override
    public void onGoodSucceed() {
        ArticleInteracter articleInteracter = new ArticleInteracter();
        // The count is fetched again instead of being increased locally, so the label always shows
        // the server's value.
        articleInteracter.getGoodsCount(articleID, this);
    }

    @Override
    public void onGoodFailed() {

    }

    @Override
    public void setCommentCount(String count) {
        // The server string goes into the label as is, e.g. "12" becomes 赞（12）.
        btnGood.setText("赞（" + count + "）");
    }
}
