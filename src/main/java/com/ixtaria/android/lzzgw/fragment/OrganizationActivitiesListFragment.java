/*
 * Shows the activities of one type as a list. Data loads in pages of 20, with pull-to-refresh and
 * load-more. onRefresh resets page to 1 and sends a request, and onLoadMore advances page while it
 * is below count. The interactor reports back through setPage, setPageCount,
 * setOrganizationActivitiesListAdapter, showDate, onNoDate and the message callbacks. Each of
 * those callbacks stops any running refresh or load indicator. The page and count fields carry the
 * state between requests and callbacks, and every request filters by App.USER's SSDZZID, so a user
 * must already be set.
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

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.OrganizationActivitiesListAdapter;
import com.ixtaria.android.lzzgw.interacter.OrganizationActivitiesInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesListListener;
import com.ixtaria.android.lzzgw.model.OrganizationActivities;
import com.ixtaria.android.lzzgw.model.OrganizationActivitiesType;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 组织活动列表
 */

public class OrganizationActivitiesListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,LoadMoreListView.OnLoadMoreListener,
        AdapterView.OnItemClickListener,OnOrganizationActivitiesListListener{

    private OrganizationActivitiesType organizationActivitiesType;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listOrganizationActivities;
    private RelativeLayout layoutNoData;

    private OrganizationActivitiesListAdapter activitiesListAdapter;

    /**
     * page is the 1-based page last requested. count is the total page count, which starts at
     * Integer.MAX_VALUE so load-more stays allowed until the server reports a real count.
     */
    private int page = 1;
    private int count = Integer.MAX_VALUE;

    private OrganizationActivitiesInteracter activitiesInteracter = new OrganizationActivitiesInteracter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview,null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout)getView(view,R.id.swipe_refresh_layout);
        listOrganizationActivities = (LoadMoreListView)getView(view,R.id.load_more_list);
        layoutNoData = (RelativeLayout)getView(view,R.id.layout_nodata);
        // Tapping the empty-state view retries from page 1.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listOrganizationActivities.setOnLoadMoreListener(this);
        listOrganizationActivities.setOnItemClickListener(this);
        // The type is placed here by OrganizationActivitiesFragment. Without it, no request is
        // made and the list stays empty.
        organizationActivitiesType = (OrganizationActivitiesType)getArguments().get("organizationActivitiesType");
        if(organizationActivitiesType != null){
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
        if(listOrganizationActivities.isLoading()){
            listOrganizationActivities.loadComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned back on because a short first page or the final page may have
        // switched it off earlier.
        listOrganizationActivities.setCanLoad(true);
        page = 1;
        activitiesInteracter.getList(App.USER.getSSDZZID(),page,20,this);
    }

    @Override
    public void onLoadMore() {
        // With page 2 and count 3, page 3 is requested. At page 3 the no-more message is shown
        // instead.
        if(page < count){
            LogUtils.error("breeze","page:"+page+",count:"+count);
            page++;
            activitiesInteracter.getList(App.USER.getSSDZZID(),page,20,this);
        }else{
            onMessage("没有更多数据了。");
        }
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // Load-more is switched off only when the last page arrives during a load-more. Example:
        // count 3 reported while page 3 is loading. A refresh that lands on the last page leaves
        // it enabled.
        if(page == count && listOrganizationActivities.isLoading()){
            listOrganizationActivities.setCanLoad(false);
            onMessage("已加载所有数据。");
        }
    }

    @Override
    public void setOrganizationActivitiesListAdapter(List<OrganizationActivities> list) {
        stopRefeshOrLoad();
        if(list != null && list.size() > 0){
            // Page 1 replaces the list contents, and later pages append to them.
            if(page == 1){
                if(activitiesListAdapter == null){
                    activitiesListAdapter = new OrganizationActivitiesListAdapter(getActivity(),list);
                    listOrganizationActivities.setAdapter(activitiesListAdapter);
                }else{
                    activitiesListAdapter.setList(list);
                    activitiesListAdapter.notifyDataSetChanged();
                }
                // A first page with fewer than 10 items turns off load-more.
                if(list.size() < 10){
                    listOrganizationActivities.setCanLoad(false);
                }
            }else if(page > 1){
                // Appending relies on the adapter that the first page's result created.
                activitiesListAdapter.addList(list);
                activitiesListAdapter.notifyDataSetChanged();
            }
        }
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
        // An empty first page swaps the list for the no-data view. showDate swaps them back.
        if(page == 1){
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
        // Header rows count toward ListView positions, so they are subtracted to index the
        // adapter's list.
        bundle.putParcelable("organizationActivities", activitiesListAdapter.getList().get(position - listOrganizationActivities.getHeaderViewsCount()));
        openActivity(SimpleActivity.class,bundle);
    }
}
