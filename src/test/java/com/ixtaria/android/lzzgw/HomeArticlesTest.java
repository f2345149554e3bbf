/*
 * Exercises the home screen in both styles, article lists and details, search, organisation choice
 * and opened push notifications against one server seeded before the class runs. Tests start
 * MainActivity and wait for the load-more list to fill. They then tap through to SimpleActivity or
 * SearchActivity and read their views. The private helpers wrap row lookup, tapping, scrolling to
 * the end, the organisation dialog and polling for a text. The seeded group fills a first page of
 * 20, and scrolling brings the rest. Preference values written inside a test choose the home style
 * and how old the cached lists look.
 */
package com.ixtaria.android.lzzgw;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SearchActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.ColumnsPageAdapter;
import com.ixtaria.android.lzzgw.model.Article;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (both styles), article lists and details, search, organisation choice, push. */
public class HomeArticlesTest extends AppTestBase {
    /**
     * Column prefix shared by both article inserts; every tuple appended after it has to give
     * these ten values in this order.
     */
    private static final String ARTICLE = "INSERT INTO oBo_Article (ID, ParentID, GroupID, Title, Content, PicPath,"
            + " VedioPath, AddTime, AuthorID, IsVisible) VALUES ";

    /** Group 1: 24 visible articles (1 and 2 pictured, 3-23 "学习简报", 24 a video, newest) and a hidden one. */
    @BeforeClass
    public static void server() throws Exception {
        // Builds 21 tuples for ids 3 to 23, with a comma before each but the first. Every tuple
        // has parent 15, group 1, empty content, no picture or video, and a day of the month equal
        // to its id.
        StringBuilder briefs = new StringBuilder();
        for (int i = 3; i <= 23; i++) {
            briefs.append(i == 3 ? "" : ",").append(" (").append(i).append(", 15, 1, '学习简报").append(i)
                    .append("', '', NULL, NULL, '2026-02-").append(i).append(" 08:00:00', 1, 1)");
        }
        // Article 24's VedioPath '3' points at the mp4 upload row, and article 30 is the only one
        // in group 2. The two like rows for article 24 are what its details later count.
        startServer(BASE_DATA
                + "INSERT INTO PT_ZZJG (ID, ZZMC, ZZLX, SJZZID, ZZPX, SFQYZD) VALUES (4, '财政局党组', 0, 1, 4, 1);\n"
                + "INSERT INTO oBo_ArticleType (ID, Name, TypeSort) VALUES (14, '时事', 1), (15, '工委动态', 2);\n"
                + "INSERT INTO Sys_UploadFile (ID, RelativePath, RelativeThuPath, ShowName, ExtName) VALUES"
                + " (1, 'UploadFile/Image/a.jpg', 'UploadFile/Thumb/a.jpg', 'a', 'jpg'),"
                + " (2, 'UploadFile/Image/b.jpg', 'UploadFile/Thumb/b.jpg', 'b', 'jpg'),"
                + " (3, 'UploadFile/Video/v.mp4', NULL, 'v', 'mp4');\n"
                + ARTICLE + "(1, 14, 1, '头条一', '<p>一</p>', 1, NULL, '2026-03-20 09:00:00', 1, 1),"
                + " (2, 14, 1, '头条二', '<p>二的正文</p>', 2, NULL, '2026-03-19 09:00:00', 1, 1),"
                + " (24, 14, 1, '视频学习', '<p>视频正文</p>', NULL, '3', '2026-03-25 09:00:00', 1, 1),"
                + " (25, 14, 1, '隐藏的', '', NULL, NULL, '2026-03-26 09:00:00', 1, 0),"
                + " (30, 15, 2, '教育局动态', '<p>教育局的正文</p>', NULL, NULL, '2026-03-01 09:00:00', 2, 1);\n"
                + ARTICLE + briefs + ";\n"
                + "INSERT INTO oBo_ArticleZan (ArctID, IP) VALUES (24, '1.1.1.1'), (24, '1.1.1.2');\n");
    }

    /** The title that the row shows, bound by the list's adapter (the list may not be laid out yet). */
    private static String title(ListView list, int row) {
        // Header views are added to the row index, so row 0 is the first article.
        return ((TextView) list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list)
                .findViewById(R.id.text_artilcs_title)).getText().toString();
    }

    private static void tapRow(ListView list, int row) throws Exception {
        // Header views shift data positions, and getChildAt counts only views on screen, so the
        // tapped row must already be laid out.
        int position = list.getHeaderViewsCount() + row;
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        // settle lets the click start its activity and run posted work before the caller looks for
        // it.
        settle();
    }

    private static void scrollToEnd(ListView list) throws Exception {
        // Selecting the last row scrolls to the end, which the load-more list answers by asking
        // for the next page.
        list.setSelection(list.getCount() - 1);
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AlertDialog organisations(MainActivity main, int choose) throws Exception {
        // Opens the dialog from the header's organisation layout and idles so its list is bound.
        // It checks item choose only when choose is not negative; pressing a button is left to the
        // caller.
        main.findViewById(R.id.layout_organization).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        shadowOf(getMainLooper()).idle();
        if (choose >= 0) {
            dialog.getListView().performItemClick(null, choose, choose);
        }
        return dialog;
    }

    private static void waitForText(final Activity activity, final int id, final String text) throws Exception {
        // The expected text doubles as the wait's label.
        idleUntil(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(activity, id));
            }
        });
    }

    @Test
    public void homeShowsTheCarouselTheShortcutsAndPagesOfLatestArticles() throws Exception {
        MainActivity main = startMain();
        final ListView list = main.findViewById(R.id.load_more_list);
        waitForRows(list, 20);
        // The video article is the newest visible one, so it heads the list. Hidden article 25 is
        // newer still but is never listed.
        assertEquals("视频学习", title(list, 0));
        // The carousel starts on the first of the two pictured articles, marked 1 of 2, and ten
        // idle seconds move it to the second.
        assertEquals("头条一", text(main, R.id.text_carousel_title));
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());
        assertEquals("1/2", text(main, R.id.text_carousel_mark));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("头条二", text(main, R.id.text_carousel_title));
        assertEquals("2/2", text(main, R.id.text_carousel_mark));

        // Tapping the carousel image opens whichever article it shows now, the second one, passed
        // as the article extra.
        main.findViewById(R.id.img_carousel).performClick();
        assertEquals("头条二", ((Article) next(SimpleActivity.class).getIntent().getParcelableExtra("article")).getTitle());
        main.findViewById(R.id.layout_dynamic).performClick();
        SimpleActivity articles = next(SimpleActivity.class);
        // The shortcut opens a list titled with type 15's name; its 21 articles fill a first page
        // of 20.
        assertEquals("工委动态", ((Toolbar) articles.findViewById(R.id.toolbar)).getTitle().toString());
        waitForRows((ListView) articles.findViewById(R.id.load_more_list), 20);

        // Scrolling home to its end fetches the remaining 4 of the 24 visible articles.
        scrollToEnd(list);
        waitForRows(list, 24);
    }

    @Test
    public void anArticleListShowsThumbnailOrIconTitleAndTimeAndOpensTheArticle() throws Exception {
        MainActivity main = startMain();
        waitForRows((ListView) main.findViewById(R.id.load_more_list), 20);
        main.findViewById(R.id.layout_news).performClick();
        SimpleActivity news = next(SimpleActivity.class);
        ListView list = news.findViewById(R.id.load_more_list);
        assertEquals(View.GONE, news.findViewById(R.id.fab).getVisibility());
        // Type 14 has articles 1, 2 and 24, so three rows. The video article comes first, with an
        // icon from resources and its time cut to minutes.
        waitForRows(list, 3);
        View first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals(R.drawable.new_icon_1, shadowOf(((ImageView) first.findViewById(R.id.img_headline))
                .getDrawable()).getCreatedFromResId());
        assertEquals("2026-03-25 09:00", ((TextView) first.findViewById(R.id.text_artilcs_synopsis)).getText().toString());
        View pictured = list.getChildAt(list.getHeaderViewsCount() + 1);
        // A pictured row's image view still has no drawable at this point, unlike the icon row.
        assertNull(((ImageView) pictured.findViewById(R.id.img_headline)).getDrawable());
        tapRow(list, 1);
        assertEquals("头条一", ((Article) next(SimpleActivity.class).getIntent().getParcelableExtra("article")).getTitle());
    }

    @Test
    public void homeStyleOneShowsOneTabPerTypeAndFollowsTheChosenOrganisation() throws Exception {
        // style_home 1 switches home to tabs: one home tab plus one per article type, ordered by
        // TypeSort, three in all.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("style_home", 1).commit();
        MainActivity main = startMain();
        final TabLayout tabs = main.findViewById(R.id.tab);
        idleUntil("the tabs", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tabs.getTabCount() == 3;
            }
        });
        assertEquals("时事", tabs.getTabAt(1).getText().toString());
        // Page 0 is home with its 20-row first page; page 1 lists type 14's three articles.
        ColumnsPageAdapter pages = (ColumnsPageAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter();
        ListView home = pages.getItem(0).getView().findViewById(R.id.load_more_list);
        waitForRows(home, 20);
        waitForRows((ListView) pages.getItem(1).getView().findViewById(R.id.load_more_list), 3);

        // Confirming the organisation at index 1 reloads home, which then holds only the group-2
        // article.
        organisations(main, 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForRows(home, 1);
        assertEquals("教育局动态", title(home, 0));
    }

    @Test
    public void cachedOrganisationsAndHomeTypesAreReadAgainAfterThreeDays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cached organisations and types are stored as JSON with names that differ from the
        // server's. Both refresh stamps are set to now, so the app keeps the cache.
        app.getSharedPreferences("cache", Context.MODE_PRIVATE).edit()
                .putString("organizeList", "[{\"ID\":\"1\",\"ZZMC\":\"旧组织名\",\"SJZZID\":\"0\",\"SFQYZD\":\"True\"}]")
                .putString("homeArticleType", "[{\"ID\":\"14\",\"Name\":\"旧栏目\"}]").commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("style_home", 1)
                .putLong("last_time_refresh_org_list", System.currentTimeMillis())
                .putLong("last_time_refresh_art_type", System.currentTimeMillis()).commit();
        MainActivity main = startMain();
        settle();
        assertEquals("旧组织名", text(main, R.id.text_organization_name));
        assertEquals("旧栏目", ((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).getText().toString());

        // 4 * 24 * 3600 * 1000L is 345,600,000 ms, four days, past the three-day limit. The next
        // start must therefore ask the server again.
        long fourDaysAgo = System.currentTimeMillis() - 4 * 24 * 3600 * 1000L;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("last_time_refresh_org_list", fourDaysAgo)
                .putLong("last_time_refresh_art_type", fourDaysAgo).commit();
        final MainActivity again = startMain();
        waitForText(again, R.id.text_organization_name, "市直机关工委");
        idleUntil("the types from the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TabLayout tabs = again.findViewById(R.id.tab);
                // Fresh types replace the cached one: three tabs, with type 15's name at index 2.
                return tabs.getTabCount() == 3 && "工委动态".equals(tabs.getTabAt(2).getText().toString());
            }
        });
    }

    @Test
    public void articleDetailsShowContentSourceVideoLikesAndShare() throws Exception {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.load_more_list);
        waitForRows(list, 20);
        tapRow(list, 0);
        final SimpleActivity details = next(SimpleActivity.class);
        // Source and like count load after the details open; two likes were seeded for article 24.
        waitForText(details, R.id.text_artilcs_src, "来源：市直机关工委");
        waitForText(details, R.id.btn_good, "赞（2）");
        assertEquals("视频学习", text(details, R.id.text_artilcs_title));
        assertEquals("作者：王建国", text(details, R.id.text_artilcs_author));
        final WebView web = details.findViewById(R.id.web_details);
        idleUntil("the video", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<video");
            }
        });
        // The page built for the video holds a video tag whose src is the upload file's relative
        // path, followed by the article content.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("src=\"UploadFile/Video/v.mp4\"") && page.contains("<p>视频正文</p>"));

        // A like raises the count from 2 to 3 and toasts its success.
        details.findViewById(R.id.btn_good).performClick();
        waitForText(details, R.id.btn_good, "赞（3）");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // Share starts a chooser whose wrapped intent carries text beginning with the title. The
        // text ends with a detail link built from article 24's ID, GroupID and ParentID.
        shadowOf(details).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("视频学习。分享自") && shared.endsWith("Detail.aspx?ID=24&GroupID=1&ParentID=14"));
    }

    @Test
    public void searchListsMatchingArticlesByPagesAndAnEmptyKeywordSendsNothing() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = next(SearchActivity.class);
        settle();
        EditText keyword = search.findViewById(R.id.edit_search);
        ListView list = search.findViewById(R.id.load_more_list);
        // Opened with no keyword, search marks the field with an error, binds no adapter and keeps
        // the no-data view hidden.
        assertNotNull(keyword.getError());
        assertNull(list.getAdapter());
        assertEquals(View.GONE, search.findViewById(R.id.layout_nodata).getVisibility());

        // The keyword matches articles 3 to 23, 21 in all, newest first. That gives a page of 20,
        // one more after scrolling, and row 0 is the article with id 23.
        keyword.setText("学习简报");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(list, 20);
        scrollToEnd(list);
        waitForRows(list, 21);
        tapRow(list, 0);
        assertEquals("学习简报23", ((Article) next(SimpleActivity.class).getIntent().getParcelableExtra("article")).getTitle());

        // A search from the menu item or the keyboard restarts from page one. It shows two rows
        // for the other keyword, then 20 again rather than the 21 loaded before.
        keyword.setText("头条");
        shadowOf(search).clickMenuItem(R.id.search);
        waitForRows(list, 2);
        keyword.setText("学习简报");
        shadowOf(search).clickMenuItem(R.id.search);
        waitForRows(list, 20);
        scrollToEnd(list);
        waitForRows(list, 21);
        keyword.setText("头条");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(list, 2);

        // A pull refresh with an empty keyword turns the refresh indicator off at once instead of
        // searching.
        keyword.setText("");
        SwipeRefreshLayout pull = search.findViewById(R.id.swipe_refresh_layout);
        pull.setRefreshing(true);
        search.onRefresh();
        assertFalse("a pull with no keyword stops", pull.isRefreshing());
    }

    @Test
    public void choosingAnOrganisationReloadsHomeOrIsRefusedAndItsChildrenCanBeListed() throws Exception {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.load_more_list);
        waitForRows(list, 20);
        waitForText(main, R.id.text_organization_name, "市直机关工委");

        // The dialog lists four organisations. Confirming index 2 is refused with a toast, and a
        // dialog other than this one is now the latest.
        AlertDialog dialog = organisations(main, 2);
        assertEquals(4, dialog.getListView().getCount());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("抱歉，您选中的没有页面", ShadowToast.getTextOfLatestToast());
        assertNotEquals(dialog, latestDialog());

        dialog = organisations(main, 0);
        // The neutral button lists the chosen organisation's children, three for index 0. Asking
        // again for index 2 among them gives a no-children toast.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        dialog = (AlertDialog) latestDialog();
        assertEquals(3, dialog.getListView().getCount());
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("抱歉，没有下级组织", ShadowToast.getTextOfLatestToast());

        // Confirming index 1 reloads home with its single article and renames the header.
        organisations(main, 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForRows(list, 1);
        assertEquals("教育局动态", title(list, 0));
        assertEquals("教育局党委", text(main, R.id.text_organization_name));

        // Confirming index 3 leaves home without articles, so the no-data view has to appear.
        organisations(main, 3).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final View noData = main.findViewById(R.id.layout_nodata);
        idleUntil("the no-data view", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noData.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void anOpenedPushNotificationOpensItsArticleWithItsOwnSource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An opened-notification broadcast to this package carries article id 30 as JSON in
        // EXTRA_EXTRA.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.setPackage(app.getPackageName());
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"30\"}");
        app.sendBroadcast(opened);
        shadowOf(getMainLooper()).idle();
        // peekNextStartedActivity leaves the intent queued so next can still start it. Starting an
        // activity from a receiver needs FLAG_ACTIVITY_NEW_TASK.
        Intent started = shadowOf(app).peekNextStartedActivity();
        assertNotNull("no activity was started", started);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        SimpleActivity details = next(SimpleActivity.class);
        waitForText(details, R.id.text_artilcs_title, "教育局动态");
        // The source shown is article 30's own organisation, not the one chosen for home.
        waitForText(details, R.id.text_artilcs_src, "来源：教育局党委");
        final WebView web = details.findViewById(R.id.web_details);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>教育局的正文</p>"));
    }
}
