package com.ixtaria.android.lzzgw.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages behind a tab strip: one fragment and one title each.
 */
public class ColumnsPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titles;

    public ColumnsPageAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    public void setList(List<Fragment> list) {
        this.list = list;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
