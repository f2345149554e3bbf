/*
 * A paged, pull-to-refresh list of activities for the logged-in user's organization
 * (App.USER.getSSDZZID()). page, pageSize and count track the paging. onRefresh resets to page 1,
 * onLoadMore advances while page is below count, and the server callbacks adjust page, count and
 * the load-more flag. A page-1 result replaces the adapter contents, while later pages are
 * appended. Every result, message and empty callback stops the refresh and load-more spinners.
 * Tapping an item opens its details, and the floating button opens the edit screen in new mode.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.ixtaria.android.lzzgw.adapter.OrganizationActivitiesListAdapter;
import com.ixtaria.android.lzzgw.interacter.OrganizationActivitiesInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesListListener;
import com.ixtaria.android.lzzgw.model.OrganizationActivities;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class OrganizationLifeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, OnOrganizationActivitiesListListener, View.OnClickListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listOrganizationLife;
    private RelativeLayout layoutNoData;
    private FloatingActionButton mFab;

    /**
     * Pages count from 1. count starts at Integer.MAX_VALUE so load-more is allowed until
     * setPageCount reports the real total.
     */
    private int page = 1, pageSize = 20, count = Integer.MAX_VALUE;


    /**
     * Created on the first non-empty page-1 result and reused after that.
     */
    private OrganizationActivitiesListAdapter activitiesListAdapter;
    private OrganizationActivitiesInteracter interacter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null root means the layout params of the XML root are ignored.
        View view = inflater.inflate(R.layout.fragment_listview, null);

        initView(view);

        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = getView(view, R.id.swipe_refresh_layout);
        listOrganizationLife = getView(view, R.id.load_more_list);
        layoutNoData = getView(view, R.id.layout_nodata);
        mFab = getView(view, R.id.fab);

        mFab.setVisibility(View.VISIBLE);
        mFab.setOnClickListener(this);

        // Tapping the empty-state view retries the first page.
        layoutNoData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listOrganizationLife.setOnLoadMoreListener(this);
        listOrganizationLife.setOnItemClickListener(this);

        interacter = new OrganizationActivitiesInteracter();
        // The interacter is created before this first load, because onRefresh uses it.
        onRefresh();
    }

    /**
     * Called from every callback, so a spinner ends whether the request succeeded, came back empty
     * or failed.
     */
    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (listOrganizationLife.isLoading()) {
            listOrganizationLife.loadComplete();
        }
    }

    @Override
    public void onRefresh() {

        // Resetting page makes setOrganizationActivitiesListAdapter replace the list instead of
        // appending to it.
        page = 1;
        interacter.getList(App.USER.getSSDZZID(), page, pageSize, this);
    }

    @Override
    public void onLoadMore() {

        // For example, page 2 with count 3 requests page 3; page 3 with count 3 shows the no-more
        // message and turns load-more off.
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + ",count:" + count);
            // page is advanced before the response arrives, which is why onNoDate steps it back.
            page++;
            interacter.getList(App.USER.getSSDZZID(), page, pageSize, this);
        } else {
            onMessage("没有更多数据了。");
            listOrganizationLife.setCanLoad(false);
        }
    }

    @Override
    public void onMessage(final String msg) {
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
        // An empty first page swaps the list for the empty-state view.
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
        // The bounds keep out header and footer positions. For example, with one header and 20
        // items, positions 1 to 20 map to list indexes 0 to 19.
        if (listOrganizationLife.getAdapter() != null && position >= listOrganizationLife.getHeaderViewsCount() && position < activitiesListAdapter.getCount() + listOrganizationLife.getHeaderViewsCount()) {
            //进入详情页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_ORG_ACTIVITIES_DETAILS);
            bundle.putParcelable("organizationActivities", activitiesListAdapter.getList().get(position - listOrganizationLife.getHeaderViewsCount()));
            openActivity(SimpleActivity.class, bundle);
        }
    }

    @Override
    public void setPage(int nowpage) {
        // The page number reported by the server overrides the local counter.
        page = nowpage;
    }

    @Override
    public void setPageCount(int pagecount) {
        count = pagecount;
        // Reaching the last page, such as page 3 of 3, turns load-more off; any other page turns
        // it back on.
        if (page == count) {
            listOrganizationLife.setCanLoad(false);
        } else {
            listOrganizationLife.setCanLoad(true);
        }
    }

    @Override
    public void setOrganizationActivitiesListAdapter(List<OrganizationActivities> organizationActivitiesList) {
        stopRefeshOrLoad();//停止刷新或加载项
        // A null or empty list changes nothing here apart from stopping the spinners.
        if (organizationActivitiesList != null && organizationActivitiesList.size() > 0) {
            if (page == 1) {
                if (activitiesListAdapter == null) {
                    activitiesListAdapter = new OrganizationActivitiesListAdapter(getActivity(), organizationActivitiesList);
                    listOrganizationLife.setAdapter(activitiesListAdapter);
                } else {
                    // The adapter is attached again if the ListView has none or its current one is
                    // empty.
                    if (listOrganizationLife.getAdapter() == null || listOrganizationLife.getAdapter().isEmpty()) {
                        listOrganizationLife.setAdapter(activitiesListAdapter);
                    }
                    activitiesListAdapter.setList(organizationActivitiesList);
                    activitiesListAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize, for example 12 of 20, means there are no
                // further pages.
                if (organizationActivitiesList.size() < pageSize) {
                    listOrganizationLife.setCanLoad(false);
                }
            } else if (page > 1) {
                if (listOrganizationLife.getAdapter() == null || listOrganizationLife.getAdapter().isEmpty()) {
                    listOrganizationLife.setAdapter(activitiesListAdapter);
                }
                activitiesListAdapter.addList(organizationActivitiesList);
                activitiesListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Bundle bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_EDIT_ORG_LIFE);
                // TYPE_NEW tells the edit fragment to start with an empty form rather than fetch a
                // record.
                bundle.putInt(OrganizationLifeEditFragment.EDIT_TYPE, OrganizationLifeEditFragment.TYPE_NEW);
                openActivity(SimpleActivity.class, bundle);
                break;
        }
    }

}
