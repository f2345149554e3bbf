/*
 * Paged list of items for the current user's organization (App.USER.getSSDZZID()), 20 per page.
 * initView, pull-to-refresh and a tap on the empty view all go through onRefresh, which resets to
 * page 1; load-more moves to the next page while page is below count. Replies come through
 * listener methods. setPage and setPageCount update the paging state, and the list callback
 * replaces the adapter's data on page 1 or appends on later pages. onNoDate and showDate switch
 * between the empty view and the list. Each of these reply paths ends the refresh and load
 * indicators through stopRefeshOrLoad.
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
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.OrganizationAdviceSuggestsListAdapter;
import com.ixtaria.android.lzzgw.interacter.AdviceSuggestionsInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsListListener;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class OrganizationAdviceSuggestionsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,LoadMoreListView.OnLoadMoreListener,AdapterView.OnItemClickListener,OnOrganizationAdviceSuggestionsListListener,View.OnClickListener{

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listAdviceSuggestions;
    private RelativeLayout layoutNoData;
    private OrganizationAdviceSuggestsListAdapter listAdapter;
    private FloatingActionButton mFab;

    // 页数
    private int page = 1;
    // 每页条数
    private int pageSize = 20;
    // 总页数
    private int count = Integer.MAX_VALUE;

    /**
     * Created once in initView and reused for every page request.
     */
    private AdviceSuggestionsInteracter interacter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = getView(view, R.id.swipe_refresh_layout);
        listAdviceSuggestions = getView(view, R.id.load_more_list);
        layoutNoData = getView(view, R.id.layout_nodata);
        mFab = getView(view,R.id.fab);
        mFab.setVisibility(View.VISIBLE);
        mFab.setOnClickListener(this);

        // The empty view replaces the list when page 1 has no data, so tapping it is the way to
        // retry.
        layoutNoData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        // Sets the spinner colour shown during pull-to-refresh.
        swipeRefreshLayout.setColorSchemeColors(Color.RED);

        swipeRefreshLayout.setOnRefreshListener(this);

        listAdviceSuggestions.setOnLoadMoreListener(this);
        listAdviceSuggestions.setOnItemClickListener(this);

        interacter = new AdviceSuggestionsInteracter();

        // The first page is requested as soon as the views are bound.
        onRefresh();
    }

    /**
     * Each indicator is stopped only if it is active, so calling this with none running does
     * nothing.
     */
    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (listAdviceSuggestions.isLoading()) {
            listAdviceSuggestions.loadComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next list reply replace the adapter's data rather than
        // append to it.
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // count starts at Integer.MAX_VALUE, so loading is allowed until setPageCount reports a
        // real total. With count 3, pages go 1 to 2 to 3, then the next attempt shows the message
        // and turns loading off.
        if (page < count) {
            LogUtils.error("breeze", "page:"+page+",count:"+count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listAdviceSuggestions.setCanLoad(false);
        }
    }

    /**
     * The page and pageSize in effect at call time are sent; replies are matched to them only
     * through the current page field.
     */
    private void getListData() {
        interacter.getListFromOrg(App.USER.getSSDZZID(), page, pageSize, this);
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
        // Indicators stop first, whichever branch follows.
        super.onNoDate();
        stopRefeshOrLoad();
        // An empty first page hides the whole refresh layout and shows the empty view; showDate
        // brings the list back.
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
        // Restores the list after an empty state and ends any running indicator.
        stopRefeshOrLoad();
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Skips header and footer rows. With 1 header and 20 items, positions 1 to 20 pass and map
        // to list indexes 0 to 19. listAdapter must exist, which it does once a list view adapter
        // is set.
        if (listAdviceSuggestions.getAdapter() != null &&
                position >= listAdviceSuggestions.getHeaderViewsCount() &&
                position < listAdapter.getCount() + listAdviceSuggestions.getHeaderViewsCount()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_ORG_ADVICESUGGGESTIONS_DETAILS);
            bundle.putParcelable("adviceSuggestions", listAdapter.getList().get(position - listAdviceSuggestions.getHeaderViewsCount()));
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
        // Load-more is turned off when the current page equals the total, e.g. a total of 1 after
        // a refresh.
        if (page == count) {
            listAdviceSuggestions.setCanLoad(false);
        } else {
            listAdviceSuggestions.setCanLoad(true);
        }
    }

    @Override
    public void setOrganizationAdviceSuggestionsListAdapter(List<OrganizationAdviceSuggestions> list) {
        stopRefeshOrLoad();
        // A null or empty list only stops the indicators; the empty state is left to onNoDate.
        if (list != null && list.size()>0) {
            if (page == 1) {
                // The adapter is built on the first non-empty page 1 and reused after that.
                if (listAdapter == null) {
                    listAdapter = new OrganizationAdviceSuggestsListAdapter(getActivity(), list);
                    listAdviceSuggestions.setAdapter(listAdapter);
                } else {
                    // Reattaches the adapter if the list view has none or it reports empty before
                    // the new data is set.
                    if (listAdviceSuggestions.getAdapter()==null || listAdviceSuggestions.getAdapter().isEmpty()) {
                        listAdviceSuggestions.setAdapter(listAdapter);
                    }
                    listAdapter.setList(list);
                    listAdapter.notifyDataSetChanged();
                }
                
                // A short first page, e.g. 7 items against pageSize 20, turns load-more off.
                if (list.size() < pageSize) {
                    listAdviceSuggestions.setCanLoad(false);
                }
            } else if (page > 1) {
                if (listAdviceSuggestions.getAdapter()==null || listAdviceSuggestions.getAdapter().isEmpty()) {
                    listAdviceSuggestions.setAdapter(listAdapter);
                }
                // Later pages are appended to the existing rows in order of arrival.
                listAdapter.addList(list);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                Bundle bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_EDIT_ORG_ADVICESUGGGESTIONS);
                // TYPE_NEW makes the editor skip the details fetch and insert on submit.
                bundle.putInt(OrganizationAdviceSuggestionsEditFragment.EDIT_TYPE, OrganizationAdviceSuggestionsEditFragment.TYPE_NEW);
                openActivity(SimpleActivity.class, bundle);
                break;
        }
    }
}
