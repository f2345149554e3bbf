/*
 * Shows one paged list of articles. The tabType argument picks the query: the user's own articles,
 * those awaiting review in the user's group, or all articles in the group. Pull-to-refresh goes
 * back to page 1 and load-more moves to the next page. ArticleInteracter answers through listener
 * callbacks that set the page count, fill or extend ArticlesListAdapter, switch the no-data view
 * and report messages; each of them calls stopRefreshOrLoad so the spinners stop. A tap opens an
 * article's details. The context menu offers view and, on the own tab, edit, delete and
 * submit-upward, which reload the list on success.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.ArticlesListAdapter;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleCoverListener;
import com.ixtaria.android.lzzgw.listener.OnArticleDeleteListener;
import com.ixtaria.android.lzzgw.listener.OnArticleListListener;
import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

public class PublicationsListFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener,
        OnArticleListListener, OnArticleDeleteListener, OnArticleCoverListener {

    /**
     * Values of the tabType argument set by PublicationsFragment; getListData switches on them.
     */
    public static final int TAB_MY = 0;
    public static final int TAB_NOT_CHECK = 1;
    public static final int TAB_ALL = 3;

    private int tabType;

    /**
     * The 1-based page last asked for; load-more raises it, and failed or empty loads lower it
     * again.
     */
    private int page = 1;
    /**
     * Page count reported by the server. It stays at Integer.MAX_VALUE until setPageCount runs, so
     * load-more is not blocked before the first answer.
     */
    private int count = Integer.MAX_VALUE;
    private ArticlesListAdapter articlesListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listArticles;
    private RelativeLayout layoutNoData;
    private FloatingActionButton mFab;
    private ArticleInteracter articleInteracter = new ArticleInteracter();

    /**
     * Rows asked for per page; a first page shorter than this turns load-more off.
     */
    private int pageSize = 20;

    /**
     * Context menu item IDs, matched in onContextItemSelected.
     */
    private final int MENU_ITEM_LOOK = 0;
    private final int MENU_ITEM_EDIT = 1;
    private final int MENU_ITEM_DEL = 2;
    private final int MENU_ITEM_SUBMIT = 3;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) getView(view, R.id.swipe_refresh_layout);
        listArticles = (LoadMoreListView) getView(view, R.id.load_more_list);
        layoutNoData = (RelativeLayout) getView(view, R.id.layout_nodata);
        mFab = (FloatingActionButton) getView(view, R.id.fab);

        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(this);
        listArticles.setOnLoadMoreListener(this);
        listArticles.setOnItemClickListener(this);
        // A long press on a row opens the menu built in onCreateContextMenu.
        listArticles.setOnCreateContextMenuListener(this);
        layoutNoData.setOnClickListener(this);
        mFab.setVisibility(View.VISIBLE);
        mFab.setOnClickListener(this);


        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments tabType stays 0, which is TAB_MY.
            tabType = arguments.getInt("tabType");
        }

        // The first page is requested as soon as the view exists.
        onRefresh();
    }

    /**
     * Hides the progress view and ends the swipe spinner and the load-more footer, whichever of
     * them started the request.
     */
    public void stopRefreshOrLoad() {
        hideProgress();
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (listArticles.isLoading())
            listArticles.loadComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Reset before the request so setArticlesListAdapter treats the answer as a replacement,
        // not an append.
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Example: with count 3, pages 1 and 2 lead to requests for pages 2 and 3; at page 3 the
        // user is told there is no more data and load-more is switched off.
        if (page < count) {
            LogUtils.error("breeze", "page:" + page + ",count:" + count);
            page++;
            getListData();
        } else {
            onMessage("没有更多数据了。");
            listArticles.setCanLoad(false);
        }
    }

    private void getListData() {
        switch (tabType) {
            case TAB_MY:
                articleInteracter.getListByAuthorID(App.USER.getID(),page,pageSize,this);
                break;
            case TAB_NOT_CHECK:
                // The review tab sends both the user ID and the group ID.
                articleInteracter.getNotCheckList(App.USER.getID(),App.USER.getSSDZZID(),page,pageSize,this);
                break;
            case TAB_ALL:
                // No author filter here: all articles of the user's group.
                articleInteracter.getList(null,App.USER.getSSDZZID(),page,pageSize,this);
        }
    }


    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        // On the last page, for example page 5 of 5, load-more is hidden; on any other page it is
        // turned on again.
        if (page == count) {
            listArticles.setCanLoad(false);
        } else {
            listArticles.setCanLoad(true);
        }
    }

    @Override
    public void setArticlesListAdapter(List<Article> list) {
        stopRefreshOrLoad();
        // A null or empty list changes nothing here; onNoDate handles that case.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                if (articlesListAdapter == null) {
                    // The adapter is created once and reused; later first pages replace its list.
                    articlesListAdapter = new ArticlesListAdapter(getActivity(), list);
                    listArticles.setAdapter(articlesListAdapter);
                } else {
                    // The adapter is set again if the list has none or shows nothing.
                    if (listArticles.getAdapter() == null || listArticles.getAdapter().isEmpty()){
                        listArticles.setAdapter(articlesListAdapter);
                    }
                    articlesListAdapter.setList(list);
                    articlesListAdapter.notifyDataSetChanged();
                }
                // Example: 12 rows with pageSize 20 means this is the whole list, so load-more is
                // turned off.
                if (list.size() < pageSize)
                    listArticles.setCanLoad(false);
            } else if (page > 1){
                if (listArticles.getAdapter() == null || listArticles.getAdapter().isEmpty()){
                    listArticles.setAdapter(articlesListAdapter);
                }
                // Pages after the first are appended to the rows already shown.
                articlesListAdapter.addList(list);
                articlesListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        // A load-more that failed is asked for again by the next one.
        if (listArticles.isLoading()) {
            page--;
        }
        stopRefreshOrLoad();
    }

    @Override
    public void onResult(int code, String message) {
        super.onResult(code, message);
        // Shows the result through the base class, then ends any running refresh or load-more.
        stopRefreshOrLoad();
    }

    @Override
    public void onNoDate() {
        super.onNoDate();
        stopRefreshOrLoad();
        // An empty first page swaps the list for the no-data view, which can be tapped to retry.
        if (page == 1) {
            layoutNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            // The page asked for showed nothing, so the next load-more asks for it again.
            page--;
        }
    }

    @Override
    public void showDate() {
        stopRefreshOrLoad();
        layoutNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Bundle bundle = new Bundle();
                // TYPE_ARTICLE_EDIT is also what this class sends for editing; viewing sends TYPE_ARTICLE_DETAILS.
                bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_EDIT);
                bundle.putInt("editType",PublicationsEditFragment.TYPE_NEW);
                openActivity(SimpleActivity.class,bundle);
                break;

            case R.id.layout_nodata:
                // A retry from the no-data view shows a progress indicator, which
                // stopRefreshOrLoad hides again.
                showProgress();
                onRefresh();
                break;

            default:break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Taps on a header row, or on a footer row after the items, open nothing.
        if (position < listArticles.getHeaderViewsCount() ||
                position >= articlesListAdapter.getCount() + listArticles.getHeaderViewsCount()){
            return;
        }
        lookArticle(position);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("请选择您的操作");
        menu.add(Menu.NONE,MENU_ITEM_LOOK,Menu.NONE,"查看");
        // Edit, delete and submit-upward are offered only on the own-articles tab.
        if (tabType == TAB_MY) {
            menu.add(Menu.NONE,MENU_ITEM_EDIT,Menu.NONE,"编辑");
            menu.add(Menu.NONE,MENU_ITEM_DEL,Menu.NONE,"删除");
            menu.add(Menu.NONE,MENU_ITEM_SUBMIT,Menu.NONE,"向上投稿");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The cast holds because the menu was registered on the AdapterView listArticles.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The tabs share one FragmentManager: only the tab whose list was long-pressed takes the item.
        if (info.targetView.getParent() != listArticles) {
            return false;
        }
        switch (item.getItemId()) {
            case MENU_ITEM_LOOK:
                lookArticle(info.position);
                break;
            case MENU_ITEM_EDIT:
                editArticle(info.position);
                break;
            case MENU_ITEM_DEL:
                deleteArticle(info.position);
                break;
            case MENU_ITEM_SUBMIT:
                coverArticle(info.position);
                break;
        }
        // Returning true keeps the item from being offered to the other tabs.
        return true;
    }

    private void coverArticle(int position) {
        if (articlesListAdapter != null){
            Article article = articlesListAdapter.getList().get(position);
            // The result arrives in coverSucceed, which reloads from page 1.
            articleInteracter.coverArticle(article.getID(),this);
        }
    }

    private void deleteArticle(int position) {
        if (articlesListAdapter != null){
            Article article = articlesListAdapter.getList().get(position);
            // On success deleteSucceed shows the message and reloads the first page.
            articleInteracter.deleteArticle(article.getID(),this);
        }
    }

    private void editArticle(int position) {
        if (articlesListAdapter != null){
            Article article = (Article)articlesListAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_EDIT);
            // TYPE_EDIT makes PublicationsEditFragment fetch this article's details and update it
            // on submit.
            bundle.putInt("editType",PublicationsEditFragment.TYPE_EDIT);
            bundle.putParcelable("article",article);
            openActivity(SimpleActivity.class,bundle);
        }
    }

    private void lookArticle(int position) {
        if (articlesListAdapter != null){
            Article article = (Article)articlesListAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // SimpleActivity picks the details screen from the type key.
            bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
            bundle.putParcelable("article",article);
            openActivity(SimpleActivity.class,bundle);
        }
    }

    @Override
    public void deleteSucceed(String message) {
        onMessage(message);
        // Reloading from page 1 drops the deleted row, because the first page replaces the
        // adapter's list.
        onRefresh();
    }

    @Override
    public void coverSucceed() {
        // Reloads from page 1 so the list matches the server after the submit.
        onRefresh();
    }
}
