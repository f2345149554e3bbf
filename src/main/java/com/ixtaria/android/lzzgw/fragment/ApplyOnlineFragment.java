/*
 * Shows the ApplyOnline list for the signed-in user's organisation id as a paged, pull-to-refresh
 * list inside MainActivity, and opens the detail screen for a tapped row. Refresh and load-more
 * set the page and call ApplyOnlineInteracter.getList with this fragment as listener. The listener
 * then reports the page, page count and each page's list, or signals that there is no data, which
 * switches between the list and a tappable empty view. Every callback stops the refresh and
 * load-more indicators, and the page counter is rolled back when a later page comes back empty.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.ApplyOnlineListAdapter;
import com.ixtaria.android.lzzgw.interacter.ApplyOnlineInteracter;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineListListener;
import com.ixtaria.android.lzzgw.model.ApplyOnline;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class ApplyOnlineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, OnApplyOnlineListListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listApplyOnline;
    private RelativeLayout layoutNoData;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set by setPageCount; Integer.MAX_VALUE means no count has been reported yet, so load-more is
     * allowed.
     */
    private int count = Integer.MAX_VALUE;
    private ApplyOnlineListAdapter listAdapter;
    private ApplyOnlineInteracter interacter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) getView(view, R.id.swipe_refresh_layout);
        listApplyOnline = (LoadMoreListView) getView(view, R.id.load_more_list);
        layoutNoData = (RelativeLayout) getView(view, R.id.layout_nodata);
        // Tapping the empty view retries from page 1; showDate later swaps the list back in.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listApplyOnline.setOnLoadMoreListener(this);
        listApplyOnline.setOnItemClickListener(this);
        ((MainActivity) getActivity()).setTabWithViewPager(null);
        interacter = new ApplyOnlineInteracter();
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((MainActivity) getActivity()).setTabWithViewPager(null);
        }
    }

    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (listApplyOnline.isLoading()) {
            listApplyOnline.loadComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // For example, with count 4 and page 4 no request is sent; a message is shown and the list
        // stops offering load-more.
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + ",count:" + count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listApplyOnline.setCanLoad(false);
        }
    }

    private void getListData() {
        // Reads the organisation id from App.USER, so a signed-in user must be set before this
        // fragment loads.
        interacter.getList(App.USER.getSSDZZID(), page, pageSize, this);
    }

    @Override
    public void onMessage(String msg) {
        super.onMessage(msg);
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
        // Only an empty first page replaces the list with the empty view; an empty later page
        // keeps the rows already shown.
        if (page == 1) {
            layoutNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            // The page asked for showed nothing, so the next load-more asks for it again.
            page--;
        }
    }

    /**
     * Restores the list after an earlier empty first page hid it.
     */
    @Override
    public void showDate() {
        stopRefeshOrLoad();
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Ignores taps on header rows and on any footer row past the adapter's data; with one
        // header, position 1 maps to item 0.
        if (listApplyOnline.getAdapter() != null && position >= listApplyOnline.getHeaderViewsCount() && position < listAdapter.getCount() + listApplyOnline.getHeaderViewsCount()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_APPlY_ONLINE_DETAILS);
            bundle.putParcelable("applyOnline", listAdapter.getList().get(position - listApplyOnline.getHeaderViewsCount()));
            openActivity(SimpleActivity.class, bundle);
        }
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // Load-more stays enabled until the current page equals the reported total.
        if (page == count) {
            listApplyOnline.setCanLoad(false);
        } else {
            listApplyOnline.setCanLoad(true);
        }
    }

    @Override
    public void setAppleOnlineListAdapter(List<ApplyOnline> list) {
        stopRefeshOrLoad();
        // A null or empty list leaves the screen as it is; the empty case is left to onNoDate.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                if (listAdapter == null) {
                    listAdapter = new ApplyOnlineListAdapter(getActivity(), list);
                    listApplyOnline.setAdapter(listAdapter);
                } else {
                    // Reattaches the adapter if the list view has none or it shows nothing, for
                    // example after the view was recreated.
                    if (listApplyOnline.getAdapter() == null || listApplyOnline.getAdapter().isEmpty()) {
                        listApplyOnline.setAdapter(listAdapter);
                    }
                    listAdapter.setList(list);
                    listAdapter.notifyDataSetChanged();
                }
                // With pageSize 20, a first page of 7 rows means no more pages, so load-more is
                // turned off at once.
                if (list.size() < pageSize) {
                    listApplyOnline.setCanLoad(false);
                }
            } else if (page > 1) {
                if (listApplyOnline.getAdapter() == null || listApplyOnline.getAdapter().isEmpty()) {
                    listApplyOnline.setAdapter(listAdapter);
                }
                // Pages after the first are appended to the rows already in the adapter that page
                // 1 created.
                listAdapter.addList(list);
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
