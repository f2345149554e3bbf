/*
 * Hosts three PublicationsListFragment tabs in a ViewPager whose tabs are bound to MainActivity:
 * own articles, articles awaiting review, and all articles. It also keeps the article type cache
 * current. Types are read from CacheInteracter and fetched through ArticleInteracter when the
 * cache is empty or stale. setArticleType, the callback for that fetch, writes them back.
 * PublicationsEditFragment reads the same cache to fill its type spinner.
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
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleTypeListener;
import com.ixtaria.android.lzzgw.model.ArticleType;

import java.util.ArrayList;
import java.util.List;

import me.taldano.breeze.library.utils.PreferenceUtils;
import me.taldano.breeze.library.utils.TimeUtils;

public class PublicationsFragment extends BaseFragment implements OnArticleTypeListener,View.OnClickListener{

    private ViewPager mViewPager;
    private ColumnsPageAdapter columnsPageAdapter;

    private List<ArticleType> articleTypes;
    private CacheInteracter cacheInteracter;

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

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Each tab is the same list class; the tabType argument alone decides which query it runs.
        PublicationsListFragment myFragment = new PublicationsListFragment();
        Bundle bundleMy = new Bundle();
        bundleMy.putInt("tabType", PublicationsListFragment.TAB_MY);
        myFragment.setArguments(bundleMy);
        titles.add("我的");
        fragments.add(myFragment);

        PublicationsListFragment notCheckFragment = new PublicationsListFragment();
        Bundle bundleNotCheck = new Bundle();
        bundleNotCheck.putInt("tabType", PublicationsListFragment.TAB_NOT_CHECK);
        notCheckFragment.setArguments(bundleNotCheck);
        titles.add("待审核");
        fragments.add(notCheckFragment);

        PublicationsListFragment allFragment = new PublicationsListFragment();
        Bundle bundleAll = new Bundle();
        bundleAll.putInt("tabType", PublicationsListFragment.TAB_ALL);
        allFragment.setArguments(bundleAll);
        titles.add("所有文章");
        fragments.add(allFragment);

        columnsPageAdapter = new ColumnsPageAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(columnsPageAdapter);

        // A limit equal to the page count keeps all three tabs alive, so a tab is not rebuilt and
        // reloaded when the user swipes away and back.
        mViewPager.setOffscreenPageLimit(fragments.size());

        ((MainActivity) getActivity()).setTabWithViewPager(mViewPager);

        cacheInteracter = new CacheInteracter(getActivity().getApplicationContext());
        ArticleInteracter articleInteracter = new ArticleInteracter();
        PreferenceUtils preferenceUtils = new PreferenceUtils(getActivity().getApplicationContext());
        articleTypes = cacheInteracter.getAllArticleTypeCache();
        // A non-empty cache is used at once, and setArticleType writes it back unchanged.
        if (articleTypes != null && !articleTypes.isEmpty()) {
            setArticleType(articleTypes);
        } else {
            articleInteracter.getAllType(this);
            // The fetch time is stored here so the staleness check below sees a fresh value and
            // does not fetch a second time.
            preferenceUtils.setLongPreference("last_time_refresh_all_art_type",System.currentTimeMillis());
        }
        // The default is now when nothing was stored, which makes the difference zero and skips
        // the refresh.
        long lastTime = preferenceUtils.getLongPreference("last_time_refresh_all_art_type",System.currentTimeMillis());
        // When TimeUtils.getDayTwoTime reports more than 3 between the last fetch and now, the
        // types are fetched again even though the cache is filled, and the stored time is reset.
        if (TimeUtils.getInstance().getDayTwoTime(lastTime,System.currentTimeMillis()) > 3) {
            articleInteracter.getAllType(this);
            preferenceUtils.setLongPreference("last_time_refresh_all_art_type",System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, MainActivity's tabs are bound back to this pager, but
        // only once the pager has an adapter.
        if (!hidden) {
            if (mViewPager.getAdapter() != null)
                ((MainActivity) getActivity()).setTabWithViewPager(mViewPager);
        }
    }

    @Override
    public void setArticleType(List<ArticleType> articleTypes) {
        // Both the cached list and the network result pass through here; storing it updates the
        // cache that the edit screen reads.
        this.articleTypes = articleTypes;
        cacheInteracter.setAllArticleTypeCache(articleTypes);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
