/*
 * Lists the comments on one advice or suggestion passed in the arguments under
 * "adviceSuggestions". Comments load in pages of pageSize (20), with pull-to-refresh and
 * load-more. getListData is the single request point for both onRefresh and onLoadMore, and it
 * sends nothing when no advice was passed. Interactor callbacks update page and count, toggle
 * load-more, and fill the adapter, and the message callbacks stop the indicators. The floating
 * button only shows a placeholder message.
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
import com.ixtaria.android.lzzgw.adapter.OrganizationAdviceSuggestsCommentAdapter;
import com.ixtaria.android.lzzgw.interacter.AdviceSuggestionsInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsCommentListener;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestionsComment;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 建议建议评论列表
 */

public class OrganizationAdviceSuggestionsCommentFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,LoadMoreListView.OnLoadMoreListener,
        OnOrganizationAdviceSuggestionsCommentListener,View.OnClickListener{

    private OrganizationAdviceSuggestions advice;

    private int page = 1;

    private int pageSize = 20;

    /**
     * count stays at Integer.MAX_VALUE until setPageCount reports a total, so load-more is allowed
     * before the first response.
     */
    private int count = Integer.MAX_VALUE;

    private AdviceSuggestionsInteracter interacter;

    private SwipeRefreshLayout swipeRefreshLayout;

    private LoadMoreListView listComment;

    private FloatingActionButton fab;

    private OrganizationAdviceSuggestsCommentAdapter listAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview,container,false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout)getView(view,R.id.swipe_refresh_layout);
        listComment = (LoadMoreListView)getView(view,R.id.load_more_list);
        fab = (FloatingActionButton)getView(view,R.id.fab);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listComment.setOnLoadMoreListener(this);
        interacter = new AdviceSuggestionsInteracter();
        advice = getArguments().getParcelable("adviceSuggestions");
        if(advice != null){
            onRefresh();
        }
    }

    /**
     * 刷新或加载完成
     */
    public void stopRefeshOrLoad(){
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        if(listComment.isLoading()){
            listComment.loadComplete();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh does not re-enable load-more here. setPageCount re-enables it when the
        // reported count differs from the current page.
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Once page reaches count, the no-more message is shown and load-more is switched off.
        // Example: page 5 of count 5.
        if(page < count){
            LogUtils.error("breeze","page:"+page+",count:"+count);
            page++;
            getListData();
        }else{
            onMessage("没有更多数据了。");
            listComment.setCanLoad(false);
        }
    }

    /**
     * 获取列表
     */
    private void getListData(){
        if(advice != null){
            // The ID of the advice selects which comments are returned, using the shared page and
            // pageSize.
            interacter.getCommentFromOrg(advice.getID(),page,pageSize,this);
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
        // With count 4, load-more stays on at page 2 and turns off at page 4.
        if(page == count){
            listComment.setCanLoad(false);
        }else{
            listComment.setCanLoad(true);
        }
    }

    @Override
    public void setOrganizationAdviceSuggestionsCommentAdapter(List<OrganizationAdviceSuggestionsComment> list) {
        stopRefeshOrLoad();
        if(list != null && list.size() > 0){
            if(page == 1){
                if(listAdapter == null){
                    listAdapter = new OrganizationAdviceSuggestsCommentAdapter(getActivity(),list);
                    listComment.setAdapter(listAdapter);
                }else{
                    // If the list has no adapter, or one that reports empty, the existing adapter
                    // is attached again before its data is replaced.
                    if(listComment.getAdapter() == null || listComment.getAdapter().isEmpty()){

                        listComment.setAdapter(listAdapter);
                    }
                    listAdapter.setList(list);
                    listAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize means nothing follows it, for example 15
                // items out of 20. Load-more is then turned off.
                if(list.size() < pageSize){
                    listComment.setCanLoad(false);
                }
            }else if(page > 1){

                // The same reattach check runs before appending later pages, so the appended rows
                // show on an attached adapter.
                if(listComment.getAdapter() == null || listComment.getAdapter().isEmpty()){

                    listComment.setAdapter(listAdapter);
                }
                listAdapter.addList(list);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                // Only a placeholder message is shown. onMessage also stops any running indicator.
                onMessage("敬请期待");
                break;
        }
    }
}
