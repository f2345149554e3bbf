/*
 * Builds a ViewPager whose first page is a general ArticleListFragment titled 首页, followed by one
 * page per ArticleType. The type list comes from CacheInteracter when present, or else from
 * ArticleInteracter.getHomeType, which calls back setArticleType. A preference timestamp triggers
 * a fresh fetch once it is more than three days old. setArticleType builds or refills the pager
 * adapter, passes the pager to MainActivity for its tabs and writes the list back to the cache.
 * setGroupID pushes a new group ID into every page that setArticleType built.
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

/**
 * 首页碎片
 */
public class HomeFragment extends BaseFragment implements OnArticleTypeListener {

    private ViewPager viewPager;
    private CacheInteracter cacheInteracter;
    private ColumnsPageAdapter columnsPageAdapter;
    private List<ArticleType> articleTypes;

    /**
     * Copied into each page as setArticleType creates it.
     */
    private String groupID="1";

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
        // columnsPageAdapter is assigned only once setArticleType receives a non-empty list, so
        // this loop needs that to have happened first.
        for(int i=0;i<columnsPageAdapter.getCount();i++){
            // The cast holds because setArticleType fills the adapter only with
            // ArticleListFragment instances.
            ArticleListFragment listFragment= (ArticleListFragment) columnsPageAdapter.getItem(i);
            listFragment.setGroupID(groupID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager,container,false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        viewPager = (ViewPager) getView(view,R.id.viewpager);

        cacheInteracter =new CacheInteracter(getActivity().getApplicationContext());

        ArticleInteracter articleInteracter=new ArticleInteracter();

        PreferenceUtils preferenceUtils = new PreferenceUtils(getActivity().getApplicationContext());
        // A cached list builds the pages at once, without waiting for the network.
        articleTypes= cacheInteracter.getHomeArticleTypeCache();
        if(articleTypes!=null&&!articleTypes.isEmpty()){
            setArticleType(articleTypes);
        }else{
            // On a cache miss, fetches the types and stamps the current time as the last fetch.
            articleInteracter.getHomeType(this);
            preferenceUtils.setLongPreference("last_time_refresh_art_type",System.currentTimeMillis());
        }

        // 栏目缓存超过3天则重新获取
        long last_time=preferenceUtils.getLongPreference("last_time_refresh_art_type",System.currentTimeMillis());
        // A missing stamp defaults to now. After the fresh stamp just above, both times are nearly
        // equal, so no second fetch is made.
        long day=TimeUtils.getInstance().getDayTwoTime(last_time,System.currentTimeMillis());
        // A stamp five days old gives day 5, which is above 3, so the types are fetched again and
        // the stamp is renewed.
        if(day>3){
            articleInteracter.getHomeType(this);
            preferenceUtils.setLongPreference("last_time_refresh_art_type",System.currentTimeMillis());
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
        // The pager is handed to the tabs only after setArticleType has set its adapter.
        if(viewPager.getAdapter() != null)if(!hidden)((MainActivity)getActivity()).setTabWithViewPager(viewPager);
    }

    @Override
    public void setArticleType(List<ArticleType> articleTypes) {
        this.articleTypes=articleTypes;
        // The field is replaced before this check, but a null or empty list leaves the existing
        // pages untouched.
        if(articleTypes==null||articleTypes.size()<=0)return;

        List<Fragment> list=new ArrayList<>();
        List<String> titles=new ArrayList<>();

        // The first page gets no articleType argument, unlike every page made in the loop.
        ArticleListFragment articleListFragment=new ArticleListFragment();
        articleListFragment.setGroupID(getGroupID());
        articleListFragment.setViewPager(viewPager);
        list.add(articleListFragment);
        titles.add("首页");
        for (ArticleType type : articleTypes){
            articleListFragment=new ArticleListFragment();
            Bundle bundle=new Bundle();
            bundle.putParcelable("articleType",type);
            articleListFragment.setArguments(bundle);
            articleListFragment.setGroupID(getGroupID());
            articleListFragment.setViewPager(viewPager);
            list.add(articleListFragment);
            titles.add(type.getName());
        }

        // The first list creates the adapter on the child fragment manager, and later lists refill
        // that same adapter.
        if(columnsPageAdapter==null){
            columnsPageAdapter=new ColumnsPageAdapter(getChildFragmentManager(), list,titles);
            viewPager.setAdapter(columnsPageAdapter);
        }else{
            columnsPageAdapter.setList(list);
            columnsPageAdapter.setTitles(titles);
            columnsPageAdapter.notifyDataSetChanged();
        }
        // The limit equals the page count, so every page stays created while the user swipes.
        viewPager.setOffscreenPageLimit(list.size());

        ((MainActivity)getActivity()).setTabWithViewPager(viewPager);

        // The list is cached even when it has just come from the cache.
        cacheInteracter.setHomeArticleTypeCache(articleTypes);


    }
}
