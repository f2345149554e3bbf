/*
 * Shows a home article list for the current group ID, topped by a header with an image carousel
 * and ten category shortcuts. onRefresh resets page to 1 and asks ArticleInteracter for the first
 * list page and for carousel items. The two replies arrive separately, through
 * setArticlesListAdapter and setCarouselsListAdapter. onLoadMore requests later list pages while
 * page is below the count set by setPageCount. The header is added to the list only when carousel
 * items arrive, which shifts item positions by one in onItemClick. Each list, carousel, message
 * and view callback ends the progress view and spinners through stopRefeshOrLoad.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.ArticlesListAdapter;
import com.ixtaria.android.lzzgw.adapter.CarouselImageAdapter;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleListListener;
import com.ixtaria.android.lzzgw.listener.OnCarouselImageListener;
import com.ixtaria.android.lzzgw.model.Article;
import com.ixtaria.android.lzzgw.model.ArticleType;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;
import me.taldano.breeze.library.widget.viewflow.CirculateViewFlow;

/**
 * 首页碎片2
 */
public class HomeFragment2 extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener,
        AdapterView.OnItemClickListener, OnArticleListListener,OnCarouselImageListener,View.OnClickListener {


    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listArticles;
    private RelativeLayout layoutNoData;
    private View header;
    private TextView textCarouselTitle,textCarouselMark;
    private CirculateViewFlow viewflow;

    private ArticlesListAdapter articlesListAdapter;

    /**
     * page is 1-based. count starts at Integer.MAX_VALUE so load-more keeps going until
     * setPageCount reports the real total.
     */
    private int page=1,count=Integer.MAX_VALUE;
    /**
     * One interacter serves both the list requests and the carousel requests.
     */
    private ArticleInteracter articleInteracter=new ArticleInteracter();

    private String groupID="1";

    /**
     * Given to the carousel in setCarouselsListAdapter, and null until setViewPager is called.
     */
    private ViewPager mPager;

    /**
     * The request size, and the threshold below which a first page is treated as the last.
     */
    private int pageSize=20;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
        // A visible fragment reloads at once, while a hidden one keeps the new ID for its next
        // refresh.
        if(isVisible())onRefresh();
    }

    public void setViewPager(ViewPager viewPager){
        mPager=viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview,null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout= (SwipeRefreshLayout) getView(view,R.id.swipe_refresh_layout);
        listArticles= (LoadMoreListView) getView(view,R.id.load_more_list);
        layoutNoData= (RelativeLayout) getView(view,R.id.layout_nodata);
        layoutNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder retries from page 1.
                onRefresh();
            }
        });

        // The header is inflated once and reused, and setCarouselsListAdapter adds it to the list
        // or removes it.
        header= LayoutInflater.from(getActivity()).inflate(R.layout.view_home_list_header_2,null);
        viewflow= (CirculateViewFlow) getView(header,R.id.viewflow);
        textCarouselTitle= (TextView) getView(header,R.id.text_carousel_title);
        textCarouselMark= (TextView) getView(header,R.id.text_carousel_mark);
        // All ten shortcuts share onClick, which tells them apart by view ID.
        getView(header,R.id.layout_news).setOnClickListener(this);
        getView(header,R.id.layout_dynamic).setOnClickListener(this);
        getView(header,R.id.layout_organizational_work).setOnClickListener(this);
        getView(header,R.id.layout_propaganda_work).setOnClickListener(this);
        getView(header,R.id.layout_party_research).setOnClickListener(this);
        getView(header,R.id.layout_discipline_inspection).setOnClickListener(this);
        getView(header,R.id.layout_labour_union).setOnClickListener(this);
        getView(header,R.id.layout_young).setOnClickListener(this);
        getView(header,R.id.layout_women).setOnClickListener(this);
        getView(header,R.id.layout_party_school).setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);

        listArticles.setOnLoadMoreListener(this);
        listArticles.setOnItemClickListener(this);

        // The progress view shown here stays up until the first callback reaches stopRefeshOrLoad.
        showProgress();
        onRefresh();
    }

    public void stopRefeshOrLoad(){
        // hideProgress ends the progress shown by initView, and the two spinners are cleared only
        // if they are active.
        hideProgress();
        if(swipeRefreshLayout.isRefreshing())swipeRefreshLayout.setRefreshing(false);
        if(listArticles.isLoading())listArticles.loadComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ((MainActivity)getActivity()).setTabWithViewPager(null);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next list result replace the rows and lets the carousel reply
        // rebuild the header.
        page=1;

        articleInteracter.getList(null,getGroupID(),page,pageSize,this);
        // Both requests go out together, and their replies come back through separate callbacks.
        articleInteracter.getCarouselImage(null,getGroupID(),10,this);

    }

    @Override
    public void onLoadMore() {
        // page rises before the request so the callbacks see the page asked for. Once page reaches
        // count, load-more shows a message and turns itself off.
        if(page<count){
            LogUtils.error("breeze","page:"+page+",count:"+count);
            page+=1;
            articleInteracter.getList(null,getGroupID(),page,pageSize,this);
        }else{
            onMessage("没有更多数据了。");
            listArticles.setCanLoad(false);
        }
    }


    @Override
    public void setPage(int page) {
        this.page=page;
    }

    @Override
    public void setPageCount(int count) {
        this.count=count;
        // On page 2 of 2, load-more is turned off. On page 1 of 2 it is turned back on.
        if(page==count){
            listArticles.setCanLoad(false);
        }else {
            listArticles.setCanLoad(true);
        }
    }

    @Override
    public void setCarouselsListAdapter(List<Article> list) {
        stopRefeshOrLoad();
        // The carousel is rebuilt only for page 1 with at least one item. Otherwise the header is
        // taken off the list.
        if(list!=null&&list.size()>0&&page==1){

            // A new adapter is made for each reply, and its listeners write the current slide's
            // title and mark into the header's text views.
            CarouselImageAdapter carouselImageAdapter= new CarouselImageAdapter(getActivity(),list);
            carouselImageAdapter.setChangeCarouselTitleListener(new CarouselImageAdapter.OnChangeCarouselTitleListener() {
                @Override
                public void setCarouselTitle(String newTitle) {
                    textCarouselTitle.setText(newTitle);
                }
            });
            carouselImageAdapter.setChangeCarouselMarkListener(new CarouselImageAdapter.OnChangeCarouselMarkListener() {
                @Override
                public void setCarouselMark(String newMark) {
                    textCarouselMark.setText(newMark);
                }
            });

            viewflow.setAdapter(carouselImageAdapter);
            viewflow.setViewPager(mPager);
            // The side buffer is set to the item count.
            viewflow.setmSideBuffer(list.size());
            // The initial position and the auto-play timer are set only when there is more than
            // one item to rotate.
            if(list.size()>1){
                viewflow.setSelection(list.size()*1000); // 设置初始位置
                viewflow.setTimeSpan(10000L);
                viewflow.startAutoFlowTimer(); // 启动自动播放
            }

            // The header count check keeps the header from being added twice on repeated
            // refreshes.
            if(listArticles.getHeaderViewsCount()==0)listArticles.addHeaderView(header);
        }else {
            if(listArticles.getHeaderViewsCount()>0)listArticles.removeHeaderView(header);
        }

    }

    @Override
    public void setArticlesListAdapter(List<Article> list) {
        stopRefeshOrLoad();
        // A null or empty list only stops the spinners.
        if(list!=null&&list.size()>0){
            if(page == 1){
                // The first result creates the adapter with setHasHeadline(true). Later page-1
                // results reuse it, reattaching it first if the list holds no adapter or an empty
                // one.
                if(articlesListAdapter==null){
                    articlesListAdapter=new ArticlesListAdapter(getActivity(),list);
                    articlesListAdapter.setHasHeadline(true);
                    listArticles.setAdapter(articlesListAdapter);

                }else {
                    if(listArticles.getAdapter()==null||listArticles.getAdapter().isEmpty())listArticles.setAdapter(articlesListAdapter);
                    articlesListAdapter.setList(list);
                    articlesListAdapter.notifyDataSetChanged();
                }
                // Fewer than pageSize rows, such as 8 of 20, means there is no next page.
                if(list.size()<pageSize)listArticles.setCanLoad(false);
            }else if(page>1){
                // Later pages append, and here the adapter is reattached only if the list has
                // none.
                if(listArticles.getAdapter()==null)listArticles.setAdapter(articlesListAdapter);
                articlesListAdapter.addList(list);
                articlesListAdapter.notifyDataSetChanged();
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
        // An empty first page swaps the list for the tappable placeholder.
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
        // Reverses what onNoDate does on page 1.
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows before the header count and after the adapter's items open nothing. With the
        // carousel header present, position 1 opens item 0.
        if(position >= listArticles.getHeaderViewsCount()//列表头
                && position < articlesListAdapter.getCount() + listArticles.getHeaderViewsCount()){//列表尾

            Bundle bundle=new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
            bundle.putParcelable("article", articlesListAdapter.getList().get(position- listArticles.getHeaderViewsCount()));
            openActivity(SimpleActivity.class,bundle);
        }
    }

    /**
     * Only the ten header entries register this listener. Each opens TYPE_ARTICLE_LIST with a fixed
     * title and article type ID. Any other ID leaves both unset.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_LIST);
        // Only the ID is set on this ArticleType, and the title travels separately in the bundle.
        ArticleType articleType = new ArticleType();
        switch (v.getId()){
            case R.id.layout_news:
                bundle.putString("title","时事");
                articleType.setID("14");
                break;
            case R.id.layout_dynamic:
                bundle.putString("title","工委动态");
                articleType.setID("15");
                break;
            case R.id.layout_organizational_work:
                bundle.putString("title","组织工作");
                articleType.setID("16");
                break;
            case R.id.layout_propaganda_work:
                bundle.putString("title","宣传工作");
                articleType.setID("1");
                break;
            case R.id.layout_party_research:
                bundle.putString("title","党建研究");
                articleType.setID("4");
                break;
            case R.id.layout_discipline_inspection:
                bundle.putString("title","纪检工作");
                articleType.setID("5");
                break;
            case R.id.layout_labour_union:
                bundle.putString("title","机关工会");
                articleType.setID("6");
                break;
            case R.id.layout_young:
                bundle.putString("title","机关青年");
                articleType.setID("7");
                break;
            case R.id.layout_women:
                bundle.putString("title","机关妇女");
                articleType.setID("8");
                break;
            case R.id.layout_party_school:
                articleType.setID("9");
                bundle.putString("title","网上党校");
                break;
        }
        // The article type is parceled into the bundle on every click, whichever branch ran.
        bundle.putParcelable("articleType",articleType);
        openActivity(SimpleActivity.class,bundle);
    }
}
