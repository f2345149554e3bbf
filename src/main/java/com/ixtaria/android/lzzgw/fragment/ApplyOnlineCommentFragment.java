/*
 * Shows a paged list of comments for one ApplyOnline record passed in the "applyOnline" argument,
 * and lets the user type text into a dialog from a floating button. Pull-to-refresh resets to page
 * 1 and scrolling to the end asks for the next page, each through
 * ApplyOnlineInteracter.getCommentByID with this fragment as listener. The listener callbacks
 * report the page and page count, then hand over each page's list, which replaces or extends the
 * adapter depending on the current page. Every result or message path first stops both the refresh
 * and load-more indicators.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.ApplyOnlineCommentListAdapter;
import com.ixtaria.android.lzzgw.interacter.ApplyOnlineInteracter;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineCommentListListener;
import com.ixtaria.android.lzzgw.model.ApplyOnline;
import com.ixtaria.android.lzzgw.model.ApplyOnlineComment;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class ApplyOnlineCommentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, OnApplyOnlineCommentListListener, View.OnClickListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listComment;
    private FloatingActionButton fab;
    /**
     * One-based index of the page last requested; a refresh sets it back to 1 and load-more
     * increments it.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Total page count reported by setPageCount; starting at Integer.MAX_VALUE lets load-more
     * proceed until the listener reports a real count.
     */
    private int count = Integer.MAX_VALUE;
    private ApplyOnlineCommentListAdapter listAdapter;
    private ApplyOnlineInteracter interacter;
    private ApplyOnline applyOnline;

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
        interacter = new ApplyOnlineInteracter();
        // Requires arguments to be set; a missing record leaves the list empty, because both
        // onRefresh here and getListData skip the request.
        applyOnline = getArguments().getParcelable("applyOnline");
        if (applyOnline != null) {
            onRefresh();
        }
    }

    /**
     * Called before every result or message so that neither the swipe spinner nor the list footer
     * stays stuck, whichever one started the request.
     */
    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (listComment.isLoading()) {
            listComment.loadComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // With count 3: pages 2 and 3 are fetched, then on page 3 the else branch shows a message
        // and turns load-more off.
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
        if (applyOnline != null) {
            interacter.getCommentByID(applyOnline.getID(), page, pageSize, this);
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

    /**
     * Lets the listener overwrite the page, so the next load-more continues from the page the data
     * source reports.
     */
    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // Loading stays enabled only while the current page differs from the total; after page 3
        // of 3 it is switched off.
        if (page == count) {
            listComment.setCanLoad(false);
        } else {
            listComment.setCanLoad(true);
        }
    }

    @Override
    public void setApplyOnlineCommentListAdapter(List<ApplyOnlineComment> list) {
        stopRefeshOrLoad();
        // A null or empty list changes nothing on screen, so an empty page never clears comments
        // already shown.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                if (listAdapter == null) {
                    listAdapter = new ApplyOnlineCommentListAdapter(getActivity(), list);
                    listComment.setAdapter(listAdapter);
                } else {
                    // Reattaches the existing adapter if the list view lost it or it is showing
                    // nothing, before swapping in the new first page.
                    if (listComment.getAdapter() == null || listComment.getAdapter().isEmpty()) {
                        listComment.setAdapter(listAdapter);
                    }
                    listAdapter.setList(list);
                    listAdapter.notifyDataSetChanged();
                }
                // A short first page, say 12 of 20, means no further pages, so load-more is
                // disabled even if the page count said otherwise.
                if (list.size() < pageSize) {
                    listComment.setCanLoad(false);
                }
            } else if (page > 1) {
                if (listComment.getAdapter() == null || listComment.getAdapter().isEmpty()) {
                    listComment.setAdapter(listAdapter);
                }
                // Later pages are appended; this assumes page 1 already created listAdapter.
                listAdapter.addList(list);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                comment();
                break;
        }
    }

    /**
     * Builds a dialog holding a plain EditText; the confirm button passes the trimmed text to
     * onMessage, and the cancel button only closes the dialog.
     */
    private void comment() {
        final EditText editComment = new EditText(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请输入内容");
        builder.setView(editComment);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onMessage(editComment.getText().toString().trim());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
}
