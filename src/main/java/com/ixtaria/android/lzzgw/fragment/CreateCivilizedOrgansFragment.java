/*
 * Shows a paged list fetched through CreateCivilizedOrgansInteracter, with pull-to-refresh,
 * load-more and tap-to-open. onRefresh and onLoadMore set page and call getListData, and the
 * interacter reports back through this fragment's listener methods. setPage and setPageCount
 * adjust paging, setCreateCivilizedOrgansListAdapter fills the list, and showDate, onNoDate,
 * onMessage and onResult switch views or end the spinners. page is shared between the request and
 * its callbacks, so a page-1 result replaces the adapter's rows while a later page appends to
 * them. Tapping a row opens SimpleActivity with that row's item.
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

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.CreateCivilizedOrgansListAdapter;
import com.ixtaria.android.lzzgw.interacter.CreateCivilizedOrgansInteracter;
import com.ixtaria.android.lzzgw.listener.OnCreateCivilizedOrgansListListener;
import com.ixtaria.android.lzzgw.model.CreateCivilizedOrgans;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 机关文明创建
 */
public class CreateCivilizedOrgansFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener,
        AdapterView.OnItemClickListener, OnCreateCivilizedOrgansListListener{

    /**
     * page is 1-based. count starts at Integer.MAX_VALUE so onLoadMore keeps asking until
     * setPageCount reports the real total. pageSize is both the request size and the threshold
     * that marks a short, final first page.
     */
    private int page=1,pageSize=20,count=Integer.MAX_VALUE;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listCivilizedOrgans;
    private RelativeLayout layoutNoData;

    private CreateCivilizedOrgansListAdapter listAdapter;

    private CreateCivilizedOrgansInteracter interacter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview,container,false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout= (SwipeRefreshLayout) getView(view,R.id.swipe_refresh_layout);
        listCivilizedOrgans= (LoadMoreListView) getView(view,R.id.load_more_list);

        layoutNoData= (RelativeLayout) getView(view,R.id.layout_nodata);

        // Tapping the empty placeholder retries from page 1.
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);

        listCivilizedOrgans.setOnLoadMoreListener(this);
        listCivilizedOrgans.setOnItemClickListener(this);

        ((MainActivity)getActivity()).setTabWithViewPager(null);
        // The interacter must exist before onRefresh runs, since getListData calls it straight
        // away.
        interacter=new CreateCivilizedOrgansInteracter();
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the null tab call from initView each time the fragment is shown again.
        if(!hidden)((MainActivity)getActivity()).setTabWithViewPager(null);
    }

    public void stopRefeshOrLoad(){
        // Each spinner is cleared only if it is active, so the several callbacks that call this
        // can do so in any order.
        if(swipeRefreshLayout.isRefreshing())swipeRefreshLayout.setRefreshing(false);
        if(listCivilizedOrgans.isLoading())listCivilizedOrgans.loadComplete();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next list result replace the rows instead of appending to them.
        page=1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // page rises before the request so the callbacks see the page asked for. With count 3 and
        // page 3, load-more instead shows a message and turns itself off.
        if(page<count){
            LogUtils.error("breeze","page:"+page+",count:"+count);
            page+=1;
            getListData();
        }else{
            onMessage("没有更多数据了。");
            listCivilizedOrgans.setCanLoad(false);
        }

    }

    private void getListData(){
        // Passes this fragment as listener, so the replies come back through the callbacks below.
        interacter.getList("0",page,pageSize,this);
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
        // An empty first page swaps the list for the tappable placeholder, and showDate swaps them
        // back.
        if(page==1){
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
        // Header rows and the footer rows after the items open nothing.
        if(listCivilizedOrgans.getAdapter()!=null&&position >= listCivilizedOrgans
                .getHeaderViewsCount()//列表头
                && position < listAdapter.getCount() + listCivilizedOrgans.getHeaderViewsCount()){//列表尾

            // The row index is the position less the header count, so with one header, position 3
            // opens item 2.
            Bundle bundle=new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_CREATE_CIVILIZED_ORGANS_DETAILS);
            bundle.putParcelable("createCivilizedOrgans",
                    listAdapter.getList()
                            .get(position - listCivilizedOrgans.getHeaderViewsCount()));
            openActivity(SimpleActivity.class,bundle);
        }
    }

    @Override
    public void setPage(int page) {
        this.page=page;
    }

    @Override
    public void setPageCount(int count) {
        this.count=count;
        // On page 3 of 3, load-more is turned off. On page 1 of 3, as after a refresh, it is
        // turned back on.
        if(page==count){
            listCivilizedOrgans.setCanLoad(false);
        }else {
            listCivilizedOrgans.setCanLoad(true);
        }
    }

    @Override
    public void setCreateCivilizedOrgansListAdapter(List<CreateCivilizedOrgans> list) {
        stopRefeshOrLoad();
        // A null or empty list only stops the spinners.
        if(list!=null&&list.size()>0){
            if(page == 1){
                if(listAdapter==null){
                    listAdapter=new CreateCivilizedOrgansListAdapter(getActivity(),list);
                    listCivilizedOrgans.setAdapter(listAdapter);
                }else {
                    // Before its rows are replaced, the adapter is reattached if the list holds no
                    // adapter or an empty one.
                    if(listCivilizedOrgans.getAdapter()==null||listCivilizedOrgans.getAdapter().isEmpty())listCivilizedOrgans.setAdapter(listAdapter);
                    listAdapter.setList(list);
                    listAdapter.notifyDataSetChanged();

                }
                // Fewer than pageSize rows, such as 12 of 20, means no further page exists.
                if(list.size()<pageSize)listCivilizedOrgans.setCanLoad(false);
            }else if(page>1){
                if(listCivilizedOrgans.getAdapter()==null||listCivilizedOrgans.getAdapter().isEmpty())listCivilizedOrgans.setAdapter(listAdapter);
                // Later pages append to the existing rows.
                listAdapter.addList(list);
                listAdapter.notifyDataSetChanged();

            }
        }
    }
}
