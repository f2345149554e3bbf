/*
 * Runs a keyword search over the articles of one group and shows the results in a paged list that
 * grows as the user pulls up. The toolbar search item, the keyboard search key, pull-down refresh,
 * a tap on the empty-result layout and each onResume all go through onRefresh. onRefresh resets
 * page to 1 before search sends the request, with this activity as the listener. Replies come back
 * through the listener methods. These stop the refresh or load spinner, replace or append the
 * adapter rows depending on page, and switch between the list and the no-data layout. All these
 * paths share page, count and pageSize, so each reply is read against whatever page is current
 * when it arrives.
 */
package com.ixtaria.android.lzzgw.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.ArticlesListAdapter;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleListListener;
import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 搜索Activity
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, OnArticleListListener {
    private EditText mEditSearch;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listArticles;
    private RelativeLayout layoutNoData;
    private ArticlesListAdapter articlesListAdapter;

    /**
     * Group sent with every query. It is replaced by the "groupID" extra whenever the activity was
     * started with extras.
     */
    private String groupID = "1";// 支部ID

    /**
     * 1-based page of the last request. onRefresh resets it to 1 and onLoadMore raises it by one.
     */
    private int page = 1;
    /**
     * Total pages as last reported by setPageCount. Starting at Integer.MAX_VALUE lets onLoadMore
     * keep asking until the first report arrives.
     */
    private int count = Integer.MAX_VALUE;
    /**
     * Rows asked for per page. A first page shorter than this is taken as the whole result and
     * turns loading off.
     */
    private int pageSize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(R.layout.activity_search);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            case R.id.search:
                onRefresh();
                break;
        }

        // Handled items still fall through to super, so the base class sees every selection.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Queries whatever page the field holds, so callers set page first. An empty or blank keyword
     * only marks the field, stops the refresh or load and sends no request.
     */
    private void search(){
        String keyword = mEditSearch.getText().toString().trim();
        if(keyword.isEmpty()){
            mEditSearch.setError(Html.fromHtml("<font color=#FFFFFF>请输入关键字</font>"));
            stopRefeshOrLoad();
        } else {
            ArticleInteracter interacter = new ArticleInteracter();
            interacter.search(groupID,keyword, page, pageSize,this);
        }
    }

    @Override
    protected void initView(int layoutID) {
        super.initView(layoutID);

        Toolbar toolbar = (Toolbar)getView(R.id.toolbar);
        mEditSearch = (EditText)getView(R.id.edit_search);
        swipeRefreshLayout = (SwipeRefreshLayout)getView(R.id.swipe_refresh_layout);
        listArticles = (LoadMoreListView)getView(R.id.load_more_list);
        layoutNoData = (RelativeLayout)getView(R.id.layout_nodata);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mEditSearch.setOnEditorActionListener(this);

        // On the no-data screen a tap re-runs the search from page 1 with the current keyword.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        // 设置Style
        swipeRefreshLayout.setColorSchemeColors(
                Color.RED
        );

        swipeRefreshLayout.setOnRefreshListener(this);
        listArticles.setOnLoadMoreListener(this);
        listArticles.setOnItemClickListener(this);

        Bundle bundle = getExtras();

        if(bundle != null){
            groupID = bundle.getString("groupID");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Either the IME search action or a hardware Enter key restarts the search from page 1.
        // The event is null for pure IME actions, hence the null check.
        if(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
            onRefresh();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * Ends whichever indicator is running. The reply paths call it so the spinner stops once an
     * answer arrives.
     */
    public void stopRefeshOrLoad(){
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }

        if(listArticles.isLoading()){
            listArticles.loadComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen repeats the page-1 search. With an empty field this only marks
        // the field with the error.
        onRefresh();
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // The reset must come before search, because search reads this field and
        // setArticlesListAdapter treats page 1 as replace rather than append.
        page = 1;
        search();
    }

    // 上拉加载
    @Override
    public void onLoadMore() {
        // Example: with count 3 and page 2, page becomes 3 and that page is requested. At page 3
        // the next call shows the no-more message and disables loading.
        if(page < count){
            LogUtils.error("breeze","page:" + page + ",count:" + count);
            page++;
            search();
        } else {
            onMessage("没有更多数据了。");
            listArticles.setCanLoad(false);
        }
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // When the page just loaded is the last one, further loading is switched off. Otherwise it
        // is re-enabled, which undoes an earlier setCanLoad(false) after a new refresh.
        if(page == count){
            listArticles.setCanLoad(false);
        } else {
            listArticles.setCanLoad(true);
        }
    }

    @Override
    public void setArticlesListAdapter(List<Article> list) {
        stopRefeshOrLoad();
        // A null or empty list leaves the adapter and the keyboard untouched.
        if (list != null && list.size() > 0) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditSearch.getWindowToken(),0); //强制隐藏键盘
            // Page 1 replaces the contents. The adapter is created on the first result and
            // re-attached if the list view lost it or shows no rows.
            if (page == 1) {
                if (articlesListAdapter == null) {
                    articlesListAdapter = new ArticlesListAdapter(this, list);
                    listArticles.setAdapter(articlesListAdapter);
                } else {
                    if (listArticles.getAdapter() == null || listArticles.getAdapter().isEmpty()) {
                        listArticles.setAdapter(articlesListAdapter);
                    }
                    articlesListAdapter.setList(list);
                    articlesListAdapter.notifyDataSetChanged();
                }

                // Fewer rows than pageSize means nothing follows, so pull-up loading is disabled.
                // For example, 12 of 20 rows stops loading.
                if(list.size() < pageSize){
                    listArticles.setCanLoad(false);
                }

            } else if (page > 1) {
                if (listArticles.getAdapter() == null || listArticles.getAdapter().isEmpty()) {
                    listArticles.setAdapter(articlesListAdapter);
                }
                articlesListAdapter.addList(list);
                articlesListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        super.onMessage(msg);
        // A load-more that failed is asked for again by the next one.
        if (listArticles.isLoading()) {
            page--;
        }
        stopRefeshOrLoad();
    }

    @Override
    public void onResult(int code, String msg) {
        super.onResult(code, msg);
        stopRefeshOrLoad();
    }

    @Override
    public void onNoDate() {
        super.onNoDate();
        stopRefeshOrLoad();
        // Only an empty first page swaps to the no-data layout. An empty later page leaves the
        // shown rows in place.
        if (page == 1) {
            layoutNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDate() {
        // Reverses onNoDate so the list is visible again once results come back.
        stopRefeshOrLoad();
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter directly. The article travels as a Parcelable under
        // "article" with type TYPE_ARTICLE_DETAILS, which SimpleActivity maps to
        // ArticleDetailsFragment, handing it the whole bundle as arguments.
        Article article = (Article) articlesListAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
        bundle.putParcelable("article", article);

        openActivity(SimpleActivity.class, bundle, false);
    }
}
