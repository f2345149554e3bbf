/*
 * Lists PointSets records for the SSDZZID and SSBMID of the user held in App.USER, one page of
 * pageSize at a time. Pull-down refresh and a tap on the no-data panel restart at page one, and
 * load-more fetches the next page while page is below count. PointSetsInteracter answers through
 * the OnPointSetsListListener methods, which set page and count, fill or extend the adapter, or
 * swap the list for the no-data panel. When the fragment is created or shown again it calls
 * MainActivity.setTabWithViewPager with null, and tapping a row opens that record's details in
 * SimpleActivity.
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
import com.ixtaria.android.lzzgw.adapter.PointSetsListAdapter;
import com.ixtaria.android.lzzgw.interacter.PointSetsInteracter;
import com.ixtaria.android.lzzgw.listener.OnPointSetsListListener;
import com.ixtaria.android.lzzgw.model.PointSets;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class PointSetsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener,
        OnPointSetsListListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listPointSets;
    private RelativeLayout layoutNoData;

    private int page = 1;
    private int pageSize = 20;
    /**
     * Integer.MAX_VALUE until setPageCount reports the real total, so load-more is not refused
     * before the first reply.
     */
    private int count = Integer.MAX_VALUE;

    private PointSetsListAdapter listAdapter;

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
        listPointSets = (LoadMoreListView) getView(view, R.id.load_more_list);
        layoutNoData = (RelativeLayout) getView(view, R.id.layout_nodata);
        // Tapping the empty-state panel retries from page one.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listPointSets.setOnLoadMoreListener(this);
        listPointSets.setOnItemClickListener(this);

        ((MainActivity) getActivity()).setTabWithViewPager(null);

        interacter = new PointSetsInteracter();
        onRefresh();
    }

    /**
     * Repeats the tab call each time the fragment becomes visible again, since hiding and showing
     * does not run initView again; the cast assumes the host activity is MainActivity.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((MainActivity) getActivity()).setTabWithViewPager(null);
        }
    }

    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (listPointSets.isLoading())
            listPointSets.loadComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + ",count:" + count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listPointSets.setCanLoad(false);
        }
    }

    private void getListData() {
        // App.USER must already be set, because the first request is made from initView.
        interacter.getList(App.USER.getSSDZZID(), App.USER.getSSBMID(), page, pageSize, this);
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
        // An empty first page hides the whole refresh layout behind the tappable no-data panel
        // until showDate reverses it.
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
        // Positions include header rows, so with two headers and 20 records only positions 2 to 21
        // open a record, at indexes 0 to 19; any other position is ignored.
        if (listPointSets.getAdapter() != null && position >= listPointSets.getHeaderViewsCount()
                && position < listAdapter.getCount() + listPointSets.getHeaderViewsCount()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_POINT_SETS_DETAILS);
            bundle.putParcelable("pointSets", listAdapter.getList().get(position - listPointSets.getHeaderViewsCount()));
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
        // Load-more is disabled once page equals the reported total, e.g. page 4 of 4, and enabled
        // again otherwise.
        if (page == count)
            listPointSets.setCanLoad(false);
        else
            listPointSets.setCanLoad(true);
    }

    @Override
    public void setPointSetsListAdapter(List<PointSets> pointSetsList) {
        // Indicators stop before the list is checked, so a null or empty reply still clears them
        // while leaving the rows unchanged.
        stopRefeshOrLoad();
        if (pointSetsList != null && pointSetsList.size() > 0) {
            if (page == 1) {
                if (listAdapter == null) {
                    listAdapter = new PointSetsListAdapter(getActivity(), pointSetsList);
                    listPointSets.setAdapter(listAdapter);
                } else {
                    // Re-attaches the existing adapter if the list has none or an empty one,
                    // before the new first page is swapped in.
                    if (listPointSets.getAdapter() == null || listPointSets.getAdapter().isEmpty())
                        listPointSets.setAdapter(listAdapter);
                    listAdapter.setList(pointSetsList);
                    listAdapter.notifyDataSetChanged();
                }
                // A short first page, e.g. 7 of 20, means no second page exists, so load-more is
                // turned off.
                if (pointSetsList.size() < pageSize)
                    listPointSets.setCanLoad(false);
            } else if (page > 1) {
                if (listPointSets.getAdapter() == null || listPointSets.getAdapter().isEmpty())
                    listPointSets.setAdapter(listAdapter);
                // Pages after the first are appended to the rows already shown.
                listAdapter.addList(pointSetsList);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

}
