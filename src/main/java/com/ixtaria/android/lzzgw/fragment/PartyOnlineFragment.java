/*
 * Builds a fixed six-tab screen of party organisation pages inside a ViewPager, using
 * ColumnsPageAdapter. The tabs are bound to MainActivity when the view is created and again
 * whenever the screen is shown.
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

import java.util.ArrayList;
import java.util.List;

public class PartyOnlineFragment extends BaseFragment {
    private ViewPager mViewPager;
    private ColumnsPageAdapter columnsPageAdapter;

    public PartyOnlineFragment() {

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
        mViewPager = (ViewPager) getView(view, R.id.viewpager);

        // Titles and fragments are added in pairs, so title i labels page i; reordering must move
        // both together.
        List<Fragment> fragments = new ArrayList<Fragment>();
        List<String> titles = new ArrayList<String>();

        //添加党组织名片
        OrganizationCardFragment organizationCardFragment = new OrganizationCardFragment();
        titles.add("党组织名片");
        fragments.add(organizationCardFragment);

        //添加组织生活
        OrganizationLifeListFragment organizationLifeListFragment = new OrganizationLifeListFragment();
        titles.add("党组织生活");
        fragments.add(organizationLifeListFragment);

        //添加网上党校
        PartySchoolListFragment partySchoolListFragment = new PartySchoolListFragment();
        titles.add("网上党校");
        fragments.add(partySchoolListFragment);

        //添加组织建议(党组织建言献策)
        OrganizationAdviceSuggestionsFragment adviceSuggestionsFragment = new OrganizationAdviceSuggestionsFragment();
        titles.add("建言献策");
        fragments.add(adviceSuggestionsFragment);

        //添加奖励情况
        RewardsFragment rewardsFragment = new RewardsFragment();
        titles.add("党组织(党内)奖励情况");
        fragments.add(rewardsFragment);

        //添加处分情况
        PunishmentFragment punishmentFragment = new PunishmentFragment();
        titles.add("党组织(党内)处分情况");
        fragments.add(punishmentFragment);

        // Uses the child fragment manager, so the pages belong to this fragment.
        columnsPageAdapter = new ColumnsPageAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(columnsPageAdapter);

        // A limit equal to the page count keeps all six pages alive.
        mViewPager.setOffscreenPageLimit(fragments.size());

        ((MainActivity) getActivity()).setTabWithViewPager(mViewPager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Rebinds MainActivity's tabs to this pager each time the screen is shown, since other
        // screens also set those tabs.
        if (!hidden && mViewPager.getAdapter() != null) {
            ((MainActivity) getActivity()).setTabWithViewPager(mViewPager);
        }
    }
}
