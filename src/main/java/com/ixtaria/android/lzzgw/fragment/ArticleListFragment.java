/*
 * Shows a paged, pull-to-refresh list of articles filtered by typeID and groupID. When no type is
 * set, it adds an image carousel header and marks a headline row. onRefresh resets page to 1 and
 * requests the first page. onLoadMore requests the next page while page is below the count
 * reported by setPageCount. Replies come through the listener callbacks. setArticlesListAdapter
 * replaces the rows on page 1 and appends them on later pages, and onNoDate and showDate switch
 * between the list and the empty view. Each of these callbacks first stops the refresh spinner or
 * the load-more footer. Tapping a row opens SimpleActivity with that Article as a Parcelable.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.ArticlesListAdapter;
import com.ixtaria.android.lzzgw.adapter.CarouselImageAdapter;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleListListener;
import com.ixtaria.android.lzzgw.listener.OnCarouselImageListener;
import com.ixtaria.android.lzzgw.model.Article;
import com.ixtaria.android.lzzgw.model.ArticleType;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;
import me.taldano.breeze.library.widget.viewflow.CirculateViewFlow;

public class ArticleListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, OnArticleListListener, OnCarouselImageListener {

    private SwipeRefreshLayout swipeRefreshLayout;

    private LoadMoreListView listArticles;
    private RelativeLayout layoutNoData;

    private View header;
    private CirculateViewFlow viewflow;
    private TextView textCarouselTitle, textCarouselMark;

    /**
     * page is the last page requested. count is the total page count from setPageCount; it starts
     * at Integer.MAX_VALUE so load-more is allowed before the first count arrives.
     */
    private int page = 1, count = Integer.MAX_VALUE;

    /**
     * One interacter is shared by every list and carousel request of this fragment.
     */
    private ArticleInteracter articleInteracter = new ArticleInteracter();

    private ArticlesListAdapter articlesListAdapter;

    /**
     * Null means no type filter. In that case the carousel is requested and the adapter shows a
     * headline row.
     */
    private String typeID;

    /**
     * 获取类型
     */
    public String getTypeID() {
        return typeID;
    }

    /**
     * 设置类型
     */
    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    private String groupID = "1";

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
        // Reloads only while the fragment is visible. Otherwise the new group is used by the next
        // refresh.
        if (isVisible()) {
            onRefresh();
        }
    }

    /**
     * Handed to the carousel view in setCarouselsListAdapter. It stays null if setViewPager is
     * never called.
     */
    private ViewPager mPager;

    public void setViewPager(ViewPager viewPager) {
        this.mPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) getView(view, R.id.swipe_refresh_layout);
        listArticles = (LoadMoreListView) getView(view, R.id.load_more_list);
        layoutNoData = (RelativeLayout) getView(view, R.id.layout_nodata);
        // Tapping the empty view retries the first page.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });


        // The header is inflated once and reused. It is attached to the list only while the
        // carousel has images.
        header = LayoutInflater.from(getActivity()).inflate(R.layout.view_circulate_viewflow, null);

        viewflow = (CirculateViewFlow) getView(header, R.id.viewflow);
        textCarouselTitle = (TextView) getView(header, R.id.text_carousel_title);
        textCarouselMark = (TextView) getView(header, R.id.text_carousel_mark);

        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listArticles.setOnLoadMoreListener(this);
        listArticles.setOnItemClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // An "articleType" argument overrides any typeID set earlier through setTypeID.
            ArticleType articleType = (ArticleType) bundle.get("articleType");
            if (articleType != null) {
                typeID = articleType.getID();
            }
        }

        // The initial load goes through the same path as a pull-to-refresh.
        onRefresh();
    }


    /**
     * 停止刷新或者完成载入更多
     */
    public void stopRefeshOrLoad() {
        // Each stop runs only if that indicator is active, so any callback can call this safely.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (listArticles.isLoading()) {
            listArticles.loadComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {

        // A refresh always restarts at page 1, so setArticlesListAdapter replaces the rows instead
        // of appending.
        page = 1;
        articleInteracter.getList(typeID, groupID, page, pageSize, this);

        // Only the list without a type filter requests carousel images.
        if (typeID == null) {
            articleInteracter.getCarouselImage(typeID, groupID, 10, this);
        }
    }

    /**
     * Rows per request. A first page shorter than this turns load-more off.
     */
    private int pageSize = 20;

    @Override
    public void onLoadMore() {
        // With count 5 and page 3, this requests page 4. At page 5 it shows a message and turns
        // load-more off instead.
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + "," + "count:" + count);
            // The pre-increment records the new page before the request, and onNoDate steps it
            // back if that page comes back empty.
            articleInteracter.getList(typeID, groupID, ++page, pageSize, this);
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
        // Load-more is off exactly when the current page is the last one, e.g. page 2 of count 2.
        // Any other pair turns it back on.
        if (page == count) {
            listArticles.setCanLoad(false);
        } else {
            listArticles.setCanLoad(true);
        }
    }

    @Override
    public void setCarouselsListAdapter(List<Article> list) {
        stopRefeshOrLoad();

        // The carousel is shown only for page 1 with at least one image. An empty list on page 1
        // removes the header.
        if (list != null && list.size() > 0 && page == 1) {
            if (listArticles.getHeaderViewsCount() == 0) {
                listArticles.addHeaderView(header);
            }
            CarouselImageAdapter carouselImageAdapter = new CarouselImageAdapter(getActivity(), list);
            carouselImageAdapter.setChangeCarouselTitleListener(new CarouselImageAdapter.OnChangeCarouselTitleListener() {
                @Override
                public void setCarouselTitle(String title) {
                    textCarouselTitle.setText(title);
                }
            });
            carouselImageAdapter.setChangeCarouselMarkListener(new CarouselImageAdapter.OnChangeCarouselMarkListener() {
                @Override
                public void setCarouselMark(String mark) {
                    textCarouselMark.setText(mark);
                }
            });
            viewflow.setAdapter(carouselImageAdapter);
            viewflow.setViewPager(mPager);
            // The side buffer is set to the number of images.
            viewflow.setmSideBuffer(list.size());
            // Auto-scroll only when there is more than one image
            if (list.size() > 1) {
                // The starting position is the image count times 1000, e.g. 3000 for three images.
                // A single image gets no timer and no auto-scroll.
                viewflow.setSelection(list.size() * 1000);
                // 10 * 1000L is passed as the time span for the auto-flow timer.
                viewflow.setTimeSpan(10 * 1000L);
                viewflow.startAutoFlowTimer();
            }
            if (listArticles.getHeaderViewsCount() == 0) {
                listArticles.addHeaderView(header);
            }

        } else if (listArticles.getHeaderViewsCount() > 0) {
            listArticles.removeHeaderView(header);
        }
    }

    @Override
    public void setArticlesListAdapter(List<Article> list) {
        stopRefeshOrLoad();

        if (list != null && list.size() > 0) {
            // Page 1 either builds the adapter the first time or swaps the new list into the
            // existing one.
            if (page == 1) {
                if (articlesListAdapter == null) {
                    articlesListAdapter = new ArticlesListAdapter(getActivity(), list);
                    if (typeID == null) {
                        articlesListAdapter.setHasHeadline(true);
                    }
                    listArticles.setAdapter(articlesListAdapter);
                } else {
                    // The existing adapter is attached again if the list has none or an empty one.
                    if (listArticles.getAdapter() == null || listArticles.getAdapter().isEmpty()) {
                        listArticles.setAdapter(articlesListAdapter);
                    }
                    articlesListAdapter.setList(list);
                    articlesListAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize means there is nothing more to load, e.g. 12
                // rows when pageSize is 20.
                if (list.size() < pageSize) {
                    listArticles.setCanLoad(false);
                }
            } else if (page > 1) {
                if (listArticles.getAdapter() == null) {
                    listArticles.setAdapter(articlesListAdapter);
                }
                articlesListAdapter.addList(list);
                articlesListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        // Messages and results both end any running refresh or load-more.
        stopRefeshOrLoad();
    }

    @Override
    public void onResult(int result, String message) {
        super.onResult(result, message);
        stopRefeshOrLoad();
    }

    @Override
    public void onNoDate() {
        super.onNoDate();

        stopRefeshOrLoad();
        // An empty first page replaces the list with the empty view. The empty view's click
        // handler retries.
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
        // Data arrived, so the list is shown again in case an earlier empty first page hid it.
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count header rows. With the carousel header present, position 1 maps to
        // article 0. Header and footer taps fall outside the range and are ignored.
        if ((position >= listArticles.getHeaderViewsCount() && position < articlesListAdapter.getCount() + listArticles.getHeaderViewsCount())) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
            bundle.putParcelable("article", articlesListAdapter.getList().get(position - listArticles.getHeaderViewsCount()));
            openActivity(SimpleActivity.class, bundle);
        }
    }
}
