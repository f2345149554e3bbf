/*
 * Lists the interactions of the logged-in user's organization in pages of 20, with
 * pull-to-refresh, load-more and a no-data panel that retries when tapped. Refresh sets page to 1,
 * and load-more advances it while it is below count. getListData sends the organization ID, page
 * and page size to InteractionInteracter. The interacter answers through setPage, setPageCount,
 * setInterActionListAdapter, showDate and onNoDate. Tapping a row opens the details screen with
 * that Interaction, and the floating button opens the edit screen in new mode.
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
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.InteractionListAdapter;
import com.ixtaria.android.lzzgw.interacter.InteractionInteracter;
import com.ixtaria.android.lzzgw.listener.OnInteractionListListener;
import com.ixtaria.android.lzzgw.model.Interaction;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 社区活动列表fragment
 *
 */
public class InteractionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener,AdapterView.OnItemClickListener,OnInteractionListListener,View.OnClickListener {

    private SwipeRefreshLayout swipeRefreshLayout;

    private LoadMoreListView listInteraction;

    private RelativeLayout layoutNoData;

    private InteractionListAdapter listAdapter;

    private InteractionInteracter interacter;

    private FloatingActionButton mFab;

    /**
     * Next page to request, starting at 1. Refresh resets it, load-more raises it, and onNoDate
     * steps it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Starts at Integer.MAX_VALUE, so load-more is allowed until setPageCount reports the real
     * total.
     */
    private int count = Integer.MAX_VALUE;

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
        listInteraction = getView(view, R.id.load_more_list);
        layoutNoData = getView(view, R.id.layout_nodata);
        mFab = getView(view,R.id.fab);
        mFab.setVisibility(View.VISIBLE);
        mFab.setOnClickListener(this);

        // Tapping the empty panel retries from page 1.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listInteraction.setOnLoadMoreListener(this);
        listInteraction.setOnItemClickListener(this);

        ((MainActivity) getActivity()).setTabWithViewPager(null);

        interacter = new InteractionInteracter();
        // Loads the first page as soon as the views are bound.
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the setTabWithViewPager call from initView each time this fragment becomes
        // visible again.
        if (!hidden) {
            ((MainActivity) getActivity()).setTabWithViewPager(null);
        }
    }

    public void stopRefeshOrLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (listInteraction.isLoading()) {
            listInteraction.loadComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Example: with count 4, load-more from page 4 shows the message and stops further loading
        // instead of requesting page 5.
        if (page < count) {
            LogUtils.error("breeze","page:"+page+",count:"+count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listInteraction.setCanLoad(false);
        }
    }

    private void getListData() {
        // Results are scoped to the organization of the logged-in user in App.USER.
        interacter.getList(App.USER.getSSDZZID(),page, pageSize, this);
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

    /**
     * An empty answer also ends the busy indicators, just like the message and result callbacks.
     */
    @Override
    public void onNoDate() {
        super.onNoDate();
        stopRefeshOrLoad();
        // An empty first page swaps the list for the no-data panel. On later pages the list keeps
        // its rows.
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
        // Clicks on header rows or on the footer are ignored. Otherwise the position minus the
        // header count indexes the adapter's list, so with one header, position 3 opens item 2.
        if (listInteraction.getAdapter() != null
                && position >= listInteraction.getHeaderViewsCount()
                && position < listAdapter.getCount()
                + listInteraction.getHeaderViewsCount()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_INTERACTION_DETAILS);
            bundle.putParcelable("interaction", listAdapter.getList().get(position - listInteraction.getHeaderViewsCount()));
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

        // Loading stays on only while the current page is not the last. For example, page 3 of
        // count 3 turns it off.
        if (page == count) {
            listInteraction.setCanLoad(false);
        } else {
            listInteraction.setCanLoad(true);
        }
    }

    @Override
    public void setInterActionListAdapter(List<Interaction> list) {
        stopRefeshOrLoad();
        // A null or empty answer leaves the current rows untouched.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                if (listAdapter == null) {
                    listAdapter = new InteractionListAdapter(getActivity(), list);
                    listInteraction.setAdapter(listAdapter);
                } else {
                    // Reattaches the adapter if the list view has none or shows it empty, before
                    // the rows are replaced.
                    if(listInteraction.getAdapter()==null||listInteraction.getAdapter().isEmpty()) {
                        listInteraction.setAdapter(listAdapter);
                    }
                    listAdapter.setList(list);
                    listAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize, for example 7 of 20, means there is nothing
                // more to fetch.
                if (list.size() < pageSize) {
                    listInteraction.setCanLoad(false);
                }
            } else if (page > 1) {

                // The same reattach check runs before a later page is appended.
                if(listInteraction.getAdapter()==null||listInteraction.getAdapter().isEmpty())
                    listInteraction.setAdapter(listAdapter);

                listAdapter.addList(list);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Bundle bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_EDIT_INTERACTION);
                // New mode, so InteractionEditFragment skips the detail fetch and its submit sends
                // an insert.
                bundle.putInt(InteractionEditFragment.EDIT_TYPE, InteractionEditFragment.TYPE_NEW);
                openActivity(SimpleActivity.class,bundle);
                break;
            default:
                break;
        }
    }
}
