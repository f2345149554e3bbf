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

    /** Names a page by its fragment, so a new list gets new pages, not the old ones at its positions. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(list.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int position = list.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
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
