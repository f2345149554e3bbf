/*
 * Builds a tabbed ViewPager with one OrganizationActivitiesListFragment for each activity type.
 * Types come from the cache first. If the cache is empty, they are requested from the server, and
 * they are requested again once more than three days have passed since the stored refresh time.
 * The callback setOrganizationActivitiesType builds or updates the adapter, links the tabs through
 * MainActivity, and writes the types back to the cache, so a server result replaces the cached
 * list for later launches.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.adapter.ColumnsPageAdapter;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationActivitiesInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesTypeListener;
import com.ixtaria.android.lzzgw.model.OrganizationActivitiesType;

import java.util.ArrayList;
import java.util.List;

import me.taldano.breeze.library.utils.PreferenceUtils;
import me.taldano.breeze.library.utils.TimeUtils;

/**
 * 组织活动
 */

public class OrganizationActivitiesFragment extends BaseFragment implements OnOrganizationActivitiesTypeListener{

    private ViewPager viewPager;

    private List<OrganizationActivitiesType> organizationActivitiesTypes;

    private ColumnsPageAdapter columnsPageAdapter;

    private CacheInteracter cacheInteracter;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager,container,false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        viewPager = (ViewPager)getView(view,R.id.viewpager);
        cacheInteracter = new CacheInteracter(getActivity().getApplicationContext());
        OrganizationActivitiesInteracter interacter = new OrganizationActivitiesInteracter();
        PreferenceUtils utils = new PreferenceUtils(getActivity().getApplicationContext());
        organizationActivitiesTypes = cacheInteracter.getOrganizationActivitiesTypeCache();
        // On a missing or empty cache the request is sent and the refresh time is stamped now. The
        // age check below then sees the fresh time and does not send a second request.
        if(organizationActivitiesTypes == null || organizationActivitiesTypes.isEmpty()){
            interacter.getType(this);
            utils.setLongPreference("last_time_refresh_org_act_type",System.currentTimeMillis());
        }else{
            setOrganizationActivitiesType(organizationActivitiesTypes);
        }
        // When no time is stored, the default is now. The comparison is strictly greater than 3,
        // so the cached types stay on screen until the gap exceeds three days. When the request
        // returns, its types replace them.
        long lastTime = utils.getLongPreference("last_time_refresh_org_act_type",System.currentTimeMillis());
        long days = TimeUtils.getInstance().getDayTwoTime(lastTime,System.currentTimeMillis());
        // 3 天检测一次
        if(days > 3){
            interacter.getType(this);
            utils.setLongPreference("last_time_refresh_org_act_type",System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only once types have been set, so tabs are relinked on resume only
        // when there are pages. The cast requires the host to be MainActivity.
        if(columnsPageAdapter != null){
            ((MainActivity)getActivity()).setTabWithViewPager(viewPager);
        }
    }

    @Override
    public void setOrganizationActivitiesType(List<OrganizationActivitiesType> types) {
        this.organizationActivitiesTypes = types;
        // A null or empty list leaves the pager, the tabs and the cache unchanged.
        if(types != null && types.size() > 0){
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for(OrganizationActivitiesType type : types){
                OrganizationActivitiesListFragment fragment = new OrganizationActivitiesListFragment();
                Bundle bundle = new Bundle();
                // Each page gets its type under the key "organizationActivitiesType", which the
                // list fragment reads back in its initView.
                bundle.putParcelable("organizationActivitiesType",type);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add(type.getHDLXMC());
            }

            if(columnsPageAdapter == null){
                // The child fragment manager is used because the pages are nested inside this
                // fragment.
                columnsPageAdapter = new ColumnsPageAdapter(getChildFragmentManager(),fragments,titles);
                viewPager.setAdapter(columnsPageAdapter);
            }else{
                // A later call replaces the existing adapter's pages and titles in place rather
                // than creating a new adapter.
                columnsPageAdapter.setList(fragments);
                columnsPageAdapter.setTitles(titles);
                columnsPageAdapter.notifyDataSetChanged();
            }
            // 设置缓存页数
            viewPager.setOffscreenPageLimit(fragments.size());
            ((MainActivity)getActivity()).setTabWithViewPager(viewPager);
            // 保存类型缓存
            cacheInteracter.setOrganizationActivitiesTypeCache(types);
        }
    }
}
