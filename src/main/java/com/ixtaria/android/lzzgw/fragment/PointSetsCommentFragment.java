/*
 * Lists the comments for the PointSets passed in the "pointSets" argument, one page of pageSize at
 * a time. Pull-down refresh restarts at page one, and the load-more trigger fetches the next page
 * while page is below count. PointSetsInteracter replies to this fragment through setPage,
 * setPageCount and setPointSetsCommentListAdapter; the last replaces the adapter's rows for page
 * one and appends for later pages. The floating button only shows a message.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.PointSetsCommentListAdapter;
import com.ixtaria.android.lzzgw.interacter.PointSetsInteracter;
import com.ixtaria.android.lzzgw.listener.OnPointSetsCommentListListener;
import com.ixtaria.android.lzzgw.model.PointSets;
import com.ixtaria.android.lzzgw.model.PointSetsComment;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class PointSetsCommentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener, View.OnClickListener, OnPointSetsCommentListListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listComment;
    private FloatingActionButton fab;

    private int page = 1;
    private int pageSize = 20;
    /**
     * Integer.MAX_VALUE until setPageCount reports the real total, so the first load-more is never
     * refused.
     */
    private int count = Integer.MAX_VALUE;

    private PointSetsCommentListAdapter listAdapter;

    private PointSets pointSets;
    private PointSetsInteracter interacter;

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
        listComment = (LoadMoreListView) getView(view, R.id.load_more_list);
        fab = (FloatingActionButton) getView(view, R.id.fab);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listComment.setOnLoadMoreListener(this);

        interacter = new PointSetsInteracter();
        // getArguments() has to be set by the caller; without a "pointSets" parcel no request is
        // made, here or on any later refresh, because getListData checks it too.
        pointSets = getArguments().getParcelable("pointSets");
        if (pointSets != null)
            onRefresh();
    }

    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (listComment.isLoading())
            listComment.loadComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // With count 2, load-more on page 1 fetches page 2, and on page 2 it shows the
        // no-more-data message and disables loading.
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + ",count:" + count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listComment.setCanLoad(false);
        }
    }

    private void getListData() {
        if (pointSets != null) {
            interacter.getCommentByID(pointSets.getID(), page, pageSize, this);
        }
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
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // Loading is disabled when the current page equals the reported page total.
        if (page == count)
            listComment.setCanLoad(false);
        else
            listComment.setCanLoad(true);
    }

    @Override
    public void setPointSetsCommentListAdapter(List<PointSetsComment> pointSetsCommentList) {
        // Stopping first means even a null or empty reply clears the spinner, although such a
        // reply leaves the list unchanged.
        stopRefeshOrLoad();
        if (pointSetsCommentList != null && pointSetsCommentList.size() > 0) {
            if (page == 1) {
                if (listAdapter == null) {
                    listAdapter = new PointSetsCommentListAdapter(getActivity(), pointSetsCommentList);
                    listComment.setAdapter(listAdapter);
                } else {
                    if (listComment.getAdapter() == null || listComment.getAdapter().isEmpty())
                        listComment.setAdapter(listAdapter);
                    listAdapter.setList(pointSetsCommentList);
                    listAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize, e.g. 5 of 20, is the only page, so load-more
                // is turned off.
                if (pointSetsCommentList.size() < pageSize)
                    listComment.setCanLoad(false);
            } else if (page > 1) {
                if (listComment.getAdapter() == null || listComment.getAdapter().isEmpty())
                    listComment.setAdapter(listAdapter);
                // Pages after the first are appended to the existing rows.
                listAdapter.addList(pointSetsCommentList);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the floating button is wired to this listener, and it only shows a message.
        switch (v.getId()){
            case R.id.fab:
                onMessage("敬请期待");
                break;
        }
    }
}
