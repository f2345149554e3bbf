/*
 * Shows a paged list of articles requested from ArticleInteracter with a fixed "9" argument.
 * Pull-down refresh and a tap on the empty-state panel restart at page one, and the list's
 * load-more trigger fetches the next page while page is below count. The fragment passes itself as
 * the OnArticleListListener, so replies come back through setPage, setPageCount,
 * setArticlesListAdapter, onNoDate and showDate, several of which read or change the shared page,
 * count and adapter fields. Tapping a row hands that Article to SimpleActivity as an
 * article-details screen.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.ArticlesListAdapter;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleListListener;
import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 类描述：党校课程列表。
 */
public class PartySchoolListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener,
        OnArticleListListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listPartyCourse;
    private RelativeLayout layoutNoData;

    private int page = 1;
    private int pageSize = 20;
    /**
     * Starts at Integer.MAX_VALUE so that load-more is allowed before any setPageCount reply has
     * given the real page total.
     */
    private int count = Integer.MAX_VALUE;

    private ArticlesListAdapter listAdapter;

    private ArticleInteracter articleInteracter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) getView(view, R.id.swipe_refresh_layout);
        listPartyCourse = (LoadMoreListView) getView(view, R.id.load_more_list);
        layoutNoData = (RelativeLayout) getView(view, R.id.layout_nodata);
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listPartyCourse.setOnLoadMoreListener(this);
        listPartyCourse.setOnItemClickListener(this);

        articleInteracter=new ArticleInteracter();
        onRefresh();
    }

    /**
     * Ends whichever indicator is running, the pull-down spinner or the list's loading state;
     * onMessage, onResult, onNoDate and showDate call it so the indicator stops whether a reply
     * brings data, a message or nothing.
     */
    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (listPartyCourse.isLoading())
            listPartyCourse.loadComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // With count 3, load-more on page 2 asks for page 3, and on page 3 it shows the
        // no-more-data message and switches load-more off.
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + ",count:" + count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listPartyCourse.setCanLoad(false);
        }
    }

    private void getListData() {
        // Asks for the current page with a fixed "9" first argument and null second, passing this
        // fragment as the listener that receives the reply.
        articleInteracter.getList("9",null,page,pageSize, this);
    }

    @Override
    public void onMessage(String msg) {
        stopRefeshOrLoad();
        super.onMessage(msg);
    }

    @Override
    public void onResult(int code, String msg) {
        stopRefeshOrLoad();
        super.onResult(code, msg);
    }

    @Override
    public void onNoDate() {
        super.onNoDate();
        stopRefeshOrLoad();
        // Nothing on the first page means the list is empty, so the whole refresh layout is
        // swapped for the tappable no-data panel until showDate swaps them back.
        if (page == 1) {
            layoutNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            // The page asked for showed nothing, so the next load-more asks for it again.
            page--;
        }
    }

    @Override
    public void showDate() {
        stopRefeshOrLoad();
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Positions count header rows, so only rows inside the adapter's range open an article;
        // with one header and 20 articles, positions 1 to 20 map to list indexes 0 to 19 and any
        // other position is ignored.
        if(listPartyCourse.getAdapter()!=null && position>=listPartyCourse.getHeaderViewsCount()
                && position<listAdapter.getCount()+listPartyCourse.getHeaderViewsCount()){
            Bundle bundle=new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
            bundle.putParcelable("article", listAdapter.getList().get(position-listPartyCourse.getHeaderViewsCount()));
            openActivity(SimpleActivity.class,bundle);
        }
    }

    @Override
    public void setPage(int page) {
        this.page=page;
    }

    @Override
    public void setPageCount(int count) {
        this.count=count;
        // Load-more is switched off once the current page equals the total the server reports,
        // e.g. page 1 of count 1.
        if(page==count)
            listPartyCourse.setCanLoad(false);
        else
            listPartyCourse.setCanLoad(true);
    }

    @Override
    public void setArticlesListAdapter(List<Article> articles) {
        if(articles!=null && articles.size()>0){
            if(page==1){
                if(listAdapter==null){
                    listAdapter=new ArticlesListAdapter(getActivity(),articles);
                    listPartyCourse.setAdapter(listAdapter);
                }else{
                    if(listPartyCourse.getAdapter()==null || listPartyCourse.getAdapter().isEmpty())
                        listPartyCourse.setAdapter(listAdapter);
                    listAdapter.setList(articles);
                    listAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize, e.g. 12 of 20, means there is no second
                // page, so load-more is switched off.
                if(articles.size()<pageSize)
                    listPartyCourse.setCanLoad(false);
            }else if(page>1){
                if(listPartyCourse.getAdapter()==null || listPartyCourse.getAdapter().isEmpty())
                    listPartyCourse.setAdapter(listAdapter);
                listAdapter.addList(articles);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

}
