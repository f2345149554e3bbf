/*
 * Shows a paged, pull-to-refresh list of activities for one department. The VisibleDepartment
 * argument's menu URL yields a key that is resolved to a Department, and setDepartment stores that
 * department's ID and starts the first load. Each load asks for 20 items. The callbacks setPage,
 * setPageCount and setPartyExamActivitiesListAdapter update page, count and the adapter.
 * onMessage, onResult, onNoDate and showDate stop the spinners and switch between the list and the
 * no-data view.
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

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.PartyExamActivitiesListAdapter;
import com.ixtaria.android.lzzgw.interacter.DepartmentInteracter;
import com.ixtaria.android.lzzgw.interacter.PartyExamActivitiesInteracter;
import com.ixtaria.android.lzzgw.listener.OnDepartmentListener;
import com.ixtaria.android.lzzgw.listener.OnPartyExamActivitiesListListener;
import com.ixtaria.android.lzzgw.model.Department;
import com.ixtaria.android.lzzgw.model.PartyExamActivities;
import com.ixtaria.android.lzzgw.model.VisibleDepartment;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.utils.StringUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class PartyExamActivitiesListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, OnPartyExamActivitiesListListener, OnDepartmentListener {
    //栏目ID
    private String departmentID;

    private RelativeLayout layoutNoData;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listPartyExamActivities;
    private PartyExamActivitiesListAdapter activitiesListAdapter;

    private int page = 1;
    /**
     * Starts at Integer.MAX_VALUE, so load-more is allowed until setPageCount reports the real
     * page count.
     */
    private int count = Integer.MAX_VALUE;

    private PartyExamActivitiesInteracter activitiesInteracter = new PartyExamActivitiesInteracter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) getView(view, R.id.swipe_refresh_layout);
        listPartyExamActivities = (LoadMoreListView) getView(view, R.id.load_more_list);
        layoutNoData = (RelativeLayout) getView(view, R.id.layout_nodata);
        // Tapping the no-data area retries a refresh, which does nothing until the department ID
        // is known.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        //颜色渐变
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        //刷新事件处理
        swipeRefreshLayout.setOnRefreshListener(this);
        listPartyExamActivities.setOnLoadMoreListener(this);
        listPartyExamActivities.setOnItemClickListener(this);

        VisibleDepartment visibleDepartment = getArguments().getParcelable("partyExamActivitiesDepartments");
        if (visibleDepartment != null) {
            DepartmentInteracter departmentInteracter = new DepartmentInteracter();
            // Derives the department key from the menu URL using the "BM=" marker. A null result
            // means no lookup is made, so this list never loads.
            String id = StringUtils.getInstance().getSubStringLast(visibleDepartment.getMenuUrl(), "BM=");
            if (id != null) {
                // The result comes back through setDepartment, which begins loading.
                departmentInteracter.getDepartmentByMart(id, this);
            }
        }
    }

    /**
     * @Description: 停止刷新或加载消息
     * @Return: void
     */
    public void stopRefeshOrLoad() {
        //停止刷新
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        //停止读取更多
        if (listPartyExamActivities.isLoading()) {
            listPartyExamActivities.loadComplete();
        }
    }

    /**
     * @Description: 实现刷新方法
     */
    @Override
    public void onRefresh() {
        // Refresh and load-more are both ignored until setDepartment has supplied an ID.
        if (departmentID != null) {
            // Turns load-more back on, since setPageCount or a short first page may have turned it
            // off.
            listPartyExamActivities.setCanLoad(true);

            page = 1;//从头请求
            activitiesInteracter.getListByDepartmentID(departmentID, "0", page, 20, this);
        }
    }

    /**
     * @Description: 实现加载更多方法
     */
    @Override
    public void onLoadMore() {
        if (departmentID != null) {
            // page is raised before the request; setPage or a failure lowers it again. E.g. with count
            // 3, page 1 loads pages 2 and 3, then shows the no-more message.
            if (page < count) {
                LogUtils.error("breeze", "page:" + page + ",count:" + count);
                //非第一页递增
                activitiesInteracter.getListByDepartmentID(departmentID, "0", ++page, 20, this);
            } else {
                onMessage("没有更多数据了。");
            }
        }
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // When the page count matches the current page, load-more is turned off. For example, a
        // count of 1 after the first page stops further loading.
        if (page == count) {
            listPartyExamActivities.setCanLoad(false);
        } else {
            listPartyExamActivities.setCanLoad(true);
        }
    }

    @Override
    public void setPartyExamActivitiesListAdapter(List<PartyExamActivities> activities) {
        stopRefeshOrLoad();
        // A null or empty result only stops the spinners and leaves the current rows in place.
        if (activities != null && activities.size() > 0) {
            //第一页
            if (page == 1) {
                if (activitiesListAdapter == null) {
                    activitiesListAdapter = new PartyExamActivitiesListAdapter(getActivity(), activities);
                    listPartyExamActivities.setAdapter(activitiesListAdapter);
                } else {
                    activitiesListAdapter.setList(activities);
                    activitiesListAdapter.notifyDataSetChanged();
                }

                // Requests ask for 20 items, but a first page of fewer than 10 turns load-more
                // off. A first page of 9 stops loading; a first page of 15 does not.
                if (activities.size() < 10) {
                    listPartyExamActivities.setCanLoad(false);
                }
            } else if (page > 1) {//非第一页
                // Later pages are appended to the adapter, which the first page created.
                activitiesListAdapter.addList(activities);
                activitiesListAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onMessage(String msg) {
        super.onMessage(msg);
        // A load-more that failed is asked for again by the next one.
        if (listPartyExamActivities.isLoading()) {
            page--;
        }
        stopRefeshOrLoad();
    }

    @Override
    public void onResult(int state, String msg) {
        super.onResult(state, msg);

        stopRefeshOrLoad();
    }

    @Override
    public void onNoDate() {
        super.onNoDate();

        stopRefeshOrLoad();

        // The no-data view replaces the list only for the first page; an empty later page keeps
        // the rows already shown.
        if (page == 1) {
            layoutNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDate() {
        // Reverses onNoDate and shows the list again.
        stopRefeshOrLoad();

        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activitiesListAdapter != null) {
            //点击头部和底部没有意义
            if (position >= listPartyExamActivities.getHeaderViewsCount()
                    && position < activitiesListAdapter.getCount()
                    + listPartyExamActivities.getHeaderViewsCount()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_PARTY_ACTIVITIES_DETAILS);
                bundle.putParcelable("partyExamActivities", activitiesListAdapter.getList().get(position - listPartyExamActivities.getHeaderViewsCount()));

                //打开详情
                openActivity(SimpleActivity.class, bundle);
            }
        }
    }

    @Override
    public void setDepartment(Department department) {
        // Needs a non-null department; its ID then drives every later request.
        departmentID = department.getID();

        onRefresh();//开始加载数据
    }
}
