/*
 * Builds the tabbed activities screen, with one PartyExamActivitiesListFragment per visible
 * department. Each page gets its department as an argument and sits in a ViewPager, and
 * MainActivity's tab strip is bound to that pager. A network result arrives through
 * setVisibleDepartmentList, which rebuilds the pages, binds the tabs and writes the list back to
 * the cache. The refresh timestamp preference is written whenever a fetch starts, not when it
 * succeeds.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.adapter.ColumnsPageAdapter;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.interacter.PartyExamActivitiesInteracter;
import com.ixtaria.android.lzzgw.listener.OnPermissionVisibleDepartmentListener;
import com.ixtaria.android.lzzgw.model.VisibleDepartment;

import java.util.ArrayList;
import java.util.List;

import me.taldano.breeze.library.utils.PreferenceUtils;
import me.taldano.breeze.library.utils.TimeUtils;

/**
 * Tab screen with one list page per visible department. The department list is read from cache and
 * fetched when the cache is null or empty, or more than 3 days old.
 */
public class PartyExamActivitiesFragment extends BaseFragment implements OnPermissionVisibleDepartmentListener {
    private ViewPager viewPager;
    private ColumnsPageAdapter columnsPageAdapter;
    private List<VisibleDepartment> visibleDepartments;
    private CacheInteracter cacheInteracter;

    public PartyExamActivitiesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        viewPager = (ViewPager) getView(view, R.id.viewpager);

        ((MainActivity) getActivity()).setTabWithViewPager(null);

        cacheInteracter = new CacheInteracter(getActivity().getApplicationContext());
        final PartyExamActivitiesInteracter activitiesInteracter = new PartyExamActivitiesInteracter();
        final PreferenceUtils pu = new PreferenceUtils(getActivity().getApplicationContext());
        visibleDepartments = cacheInteracter.getPartyExamActivitiesVisibleDepartmentsCache();
        if (visibleDepartments == null || visibleDepartments.isEmpty()) {
            activitiesInteracter.getVisibleDepartment(App.USER.getXTJSID(), this);

            // Marks the fetch time as now, so the age check below finds 0 days and does not fetch
            // a second time.
            pu.setLongPreference("last_time_refresh_par_exam_vis_dep", System.currentTimeMillis());
        } else {
            setVisibleDepartmentList(visibleDepartments);
        }
        //超过3天重新获取可见部门
        long lastTime = pu.getLongPreference("last_time_refresh_par_exam_vis_dep", System.currentTimeMillis());
        // For example, a stored time 5 days old gives 5 > 3, so the list is refetched. Any cached
        // pages stay visible until the callback rebuilds them; exactly 3 days does not trigger a
        // refetch.
        if (TimeUtils.getInstance().getDayTwoTime(lastTime, System.currentTimeMillis()) > 3) {
            activitiesInteracter.getVisibleDepartment(App.USER.getXTJSID(), this);
            pu.setLongPreference("last_time_refresh_par_exam_vis_dep", System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Tabs are rebound only when the screen becomes visible and its pages exist, since other
        // screens also set MainActivity's tabs.
        if (viewPager.getAdapter() != null && !hidden) {
            ((MainActivity) getActivity()).setTabWithViewPager(viewPager);
        }
    }

    @Override
    public void setVisibleDepartmentList(List<VisibleDepartment> departmentList) {
        // The field is stored even for a null or empty list, but only a non-empty list rebuilds
        // the pages.
        visibleDepartments = departmentList;

        if (departmentList != null && departmentList.size() > 0) {
            List<Fragment> fragments = new ArrayList<Fragment>();

            List<String> titles = new ArrayList<String>();

            for (VisibleDepartment department : departmentList) {
                PartyExamActivitiesListFragment fragment = new PartyExamActivitiesListFragment();

                Bundle bundle = new Bundle();
                //传递栏目
                bundle.putParcelable("partyExamActivitiesDepartments", department);
                fragment.setArguments(bundle);

                fragments.add(fragment);
                titles.add(department.getMenuName());
            }

            // The first result creates the adapter. Later results swap in new fragments and titles
            // on the same adapter and notify it.
            if (columnsPageAdapter == null) {
                columnsPageAdapter = new ColumnsPageAdapter(getChildFragmentManager(), fragments, titles);
                viewPager.setAdapter(columnsPageAdapter);
            } else {
                columnsPageAdapter.setList(fragments);
                columnsPageAdapter.setTitles(titles);
                columnsPageAdapter.notifyDataSetChanged();
            }

            // The offscreen limit equals the page count, so every department page stays alive and
            // keeps its loaded list.
            viewPager.setOffscreenPageLimit(fragments.size());

            ((MainActivity) getActivity()).setTabWithViewPager(viewPager);

            // Written back on every non-empty result, including a list that itself came from the
            // cache.
            cacheInteracter.setPartyExamActivitiesVisibleDepartmentsCache(departmentList);
        }
    }
}
