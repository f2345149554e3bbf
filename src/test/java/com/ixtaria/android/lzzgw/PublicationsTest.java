/*
 * Checks the publications screen of drawer item 9 against seeded server data. It covers the three
 * tabs (mine, waiting for my review, my organisation's), paging, and the add, edit, delete, cover
 * and view actions. It also covers refreshing the article type cache. Tests reach a tab through
 * tab by its tabType argument and find rows by title among the list's on-screen children through
 * row and waitForRow. They act on a row with choose, which long-presses it and picks a menu item
 * by title. Forms go out through send, which waits for the expected toast, because each send's
 * outcome is read from its message.
 */
package com.ixtaria.android.lzzgw;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.fragment.PublicationsFragment;
import com.ixtaria.android.lzzgw.fragment.PublicationsListFragment;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.model.ArticleType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class PublicationsTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        // All seeded rows are gathered into one script, and the server is started once for the
        // whole class.
        StringBuilder data = new StringBuilder(BASE_DATA);
        // zhaogang, user 3, is in organisation 2 and has written nothing, so his mine tab is
        // empty.
        data.append("INSERT INTO PT_CZRY (ID, XM, XB, DLMC, DLMM, XTJSID, SSBMID, SSDZZID) VALUES"
                + " (3, '赵刚', 1, 'zhaogang', '123456', '1', 2, 2);\n");
        // Twelve top-level types, 类型1 to 类型12, each sorted by its own number; the spinner and
        // cache checks count these 12.
        for (int i = 1; i <= 12; i++) {
            data.append("INSERT INTO oBo_ArticleType (ID, ParentID, Name, TypeSort) VALUES (")
                    .append(i).append(", 0, '类型").append(i).append("', ").append(i).append(");\n");
        }
        // The first step by SHXH is 5 (reviewer admin); step 4 (reviewer lixiulan) has the lower ID.
        data.append("INSERT INTO PT_BMSHLC (ID, SSMBID, SHRID, SHXH) VALUES (4, 1, 2, 2), (5, 1, 1, 1);\n");
        // Article 10 waits at step 5, reviewed by user 1, and 11 at step 4, reviewed by user 2.
        // Articles 20 to 23 are user 1's type-3 articles, none in review. The tests expect admin
        // as user 1, and all six articles are in group 1, which is why admin's third tab has at
        // least six rows.
        data.append("INSERT INTO oBo_Article (ID, ParentID, GroupID, AuthorID, Title, KeyWord, Content, AddTime, DQSHLCID) VALUES"
                + " (10, 2, 1, 2, '待我审核', 'k', 'c', '2026-01-10 09:00:00', 5),"
                + " (11, 2, 1, 2, '他人审核中', 'k', 'c', '2026-01-11 09:00:00', 4),"
                + " (20, 3, 1, 1, '要编辑的文章', '旧关键词', '旧内容', '2026-01-05 09:00:00', NULL),"
                + " (21, 3, 1, 1, '要删除的文章', 'k', 'c', '2026-01-04 09:00:00', NULL),"
                + " (22, 3, 1, 1, '要投稿的文章', 'k', 'c', '2026-01-03 09:00:00', NULL),"
                + " (23, 3, 1, 1, '我的另一篇', 'k', 'c', '2026-01-02 09:00:00', NULL);\n");
        // IDs 30 to 50 inclusive give 21 articles in group 2, one more than a 20-row page, so a
        // second page holds one row.
        for (int i = 30; i <= 50; i++) {
            data.append("INSERT INTO oBo_Article (ID, ParentID, GroupID, AuthorID, Title, AddTime) VALUES (")
                    .append(i).append(", 2, 2, 2, '教育局文章").append(i).append("', '2025-12-01 09:00:00');\n");
        }
        startServer(data.toString());
    }

    /**
     * Logs in, opens a fresh home screen and picks drawer item 9; waiting for the tabs to load is
     * left to the callers.
     */
    private static MainActivity publications(String user) throws Exception {
        login(user, "123456");
        MainActivity main = startMain();
        drawer(main, R.id.menu_item_9);
        return main;
    }

    private static PublicationsListFragment tab(MainActivity main, int tabType) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublicationsFragment) {
                for (Fragment t : f.getChildFragmentManager().getFragments()) {
                    // Each tab page carries its kind in the "tabType" argument; the first match is
                    // returned.
                    if (t.getArguments().getInt("tabType") == tabType) {
                        return (PublicationsListFragment) t;
                    }
                }
            }
        }
        throw new AssertionError("no tab " + tabType);
    }

    private static ListView list(PublicationsListFragment tab) {
        return tab.getView().findViewById(R.id.load_more_list);
    }

    private static View row(ListView list, String title) {
        // Only rows now laid out as the list's children are searched, so a row scrolled out of
        // view counts as missing; null means not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text_artilcs_title);
            if (text != null && title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void waitForRow(final ListView list, final String title, final boolean shown) throws Exception {
        idleUntil(title + (shown ? " shown" : " gone"), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until a row's presence equals shown, so the same helper also waits for a
                // row to vanish after a delete.
                return (row(list, title) != null) == shown;
            }
        });
    }

    /** Long-presses the row and picks the menu item, as a user does. */
    private static void choose(ListView list, String title, String action) throws Exception {
        waitForRow(list, title, true);
        row(list, title).performLongClick();
        // The main looper runs until idle so the long-press dialog exists before latestDialog
        // reads it.
        shadowOf(getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) latestDialog();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Items are matched by title, so the action is named as the menu shows it.
            if (action.equals(((MenuItem) items.getItem(i)).getTitle().toString())) {
                shadowOf(menu).clickOnItem(i);
                settle();
                return;
            }
        }
        // Reached only when no item of the menu has that title.
        fail(action + " is not in the menu");
    }

    private static void send(final SimpleActivity form, final String toast) throws Exception {
        shadowOf(form).clickMenuItem(R.id.action_submit);
        // The wait ends once the latest toast equals the expected text exactly.
        idleUntil(toast, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static String text(SimpleActivity form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    @Test
    public void theThreeTabsListMineWaitingForMeAndMyOrganisationsAndATapOpensTheArticle() throws Exception {
        MainActivity main = publications("admin");
        // Admin is the reviewer of step 5, where article 10 waits, so it shows on the waiting tab.
        waitForRows(list(tab(main, PublicationsListFragment.TAB_NOT_CHECK)), 1);
        waitForRow(list(tab(main, PublicationsListFragment.TAB_NOT_CHECK)), "待我审核", true);
        ListView mine = list(tab(main, PublicationsListFragment.TAB_MY));
        waitForRow(mine, "要编辑的文章", true);
        // Article 10 is by user 2, so it must not appear on admin's own tab.
        assertNull(row(mine, "待我审核"));
        ListView all = list(tab(main, PublicationsListFragment.TAB_ALL));
        waitForRow(all, "他人审核中", true);
        assertTrue(rows(all) >= 6);

        // The row's view and its adapter position are passed, so the list's listener sees the
        // click as a real tap.
        all.performItemClick(row(all, "他人审核中"), all.getPositionForView(row(all, "他人审核中")), 0);
        SimpleActivity details = next(SimpleActivity.class);
        assertEquals(SimpleActivity.TYPE_ARTICLE_DETAILS, details.getIntent().getIntExtra("type", 0));
        assertEquals("他人审核中", ((TextView) details.findViewById(R.id.text_artilcs_title)).getText().toString());
    }

    @Test
    public void anEmptyTabShowsNoDataAndAFullPageLoadsMoreOnScrollingToItsEnd() throws Exception {
        // zhaogang's mine tab is empty, and his group holds the 21 articles used for the paging
        // check.
        MainActivity main = publications("zhaogang");
        final PublicationsListFragment mine = tab(main, PublicationsListFragment.TAB_MY);
        idleUntil("the no-data view", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mine.getView().findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE;
            }
        });
        // With no data, the swipe-refresh layout holding the list is gone, not merely empty.
        assertEquals(View.GONE, mine.getView().findViewById(R.id.swipe_refresh_layout).getVisibility());

        ListView all = list(tab(main, PublicationsListFragment.TAB_ALL));
        // The first page holds 20 rows; selecting the last loaded one, index 19, loads the one row
        // left, giving 21.
        waitForRows(all, 20);
        all.setSelection(19);
        waitForRows(all, 21);
    }

    @Test
    public void aNewArticleOffersAllTypesNeedsAKeywordAndThenShowsInMine() throws Exception {
        final MainActivity main = publications("admin");
        // The test waits until the all-types cache holds all 12 before opening the form, whose
        // spinner is expected to offer those 12.
        idleUntil("the all-types cache", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<?> types = new CacheInteracter(main).getAllArticleTypeCache();
                return types != null && types.size() == 12;
            }
        });
        tapAddButton(tab(main, PublicationsListFragment.TAB_MY).getView().findViewById(R.id.fab));
        SimpleActivity form = next(SimpleActivity.class);
        assertEquals(SimpleActivity.TYPE_ARTICLE_EDIT, form.getIntent().getIntExtra("type", 0));
        assertEquals(12, ((Spinner) form.findViewById(R.id.spinner_type)).getCount());
        ((EditText) form.findViewById(R.id.edit_title)).setText("新写的文章");
        ((EditText) form.findViewById(R.id.edit_content)).setText("内容");
        // Title and content without a keyword: the send is refused with 请填写完整 and the form stays
        // open.
        send(form, "请填写完整");
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.edit_keyword)).setText("关键词");
        send(form, "添加成功");
        assertTrue(form.isFinishing());

        PublicationsListFragment mine = tab(main, PublicationsListFragment.TAB_MY);
        // The tab is refreshed by hand so the new article is fetched.
        mine.onRefresh();
        waitForRow(list(mine), "新写的文章", true);
    }

    @Test
    public void theTypesCacheOlderThanThreeDaysIsRefreshedWithAllTypes() throws Exception {
        // A stale cache of one made-up type is stored next to a last-refresh time 5 × 86,400,000 =
        // 432,000,000 ms ago, past the three days.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE).edit()
                .putString("allArticleType", "[{\"ID\":\"1\",\"Name\":\"旧的类型\"}]").apply();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("last_time_refresh_all_art_type", System.currentTimeMillis() - 5 * 86400000L).apply();
        final MainActivity main = publications("admin");
        // Opening the screen should replace the single cached type with the 12 seeded ones.
        idleUntil("all 12 types in the cache", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new CacheInteracter(main).getAllArticleTypeCache().size() == 12;
            }
        });
    }

    @Test
    public void editOpensTheFormFilledAndItsSendUpdatesTheArticle() throws Exception {
        MainActivity main = publications("admin");
        PublicationsListFragment mine = tab(main, PublicationsListFragment.TAB_MY);
        // Article 20 was seeded with keyword 旧关键词, content 旧内容 and ParentID 3, so the form should
        // open with those values and 类型3 selected.
        choose(list(mine), "要编辑的文章", "编辑");
        final SimpleActivity form = next(SimpleActivity.class);
        // The title is awaited first, since the form's fields are filled only after it opens.
        idleUntil("the form filled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "要编辑的文章".equals(text(form, R.id.edit_title));
            }
        });
        assertEquals("旧关键词", text(form, R.id.edit_keyword));
        assertEquals("旧内容", text(form, R.id.edit_content));
        assertEquals("类型3", ((ArticleType) ((Spinner) form.findViewById(R.id.spinner_type)).getSelectedItem()).getName());
        ((EditText) form.findViewById(R.id.edit_title)).setText("改过的文章");
        // Only the title changes; the edit must report 修改成功 and close the form.
        send(form, "修改成功");
        assertTrue(form.isFinishing());

        mine.onRefresh();
        waitForRow(list(mine), "改过的文章", true);
        // The old title must be gone, showing the edit replaced the article rather than adding
        // one.
        assertNull(row(list(mine), "要编辑的文章"));
    }

    @Test
    public void deleteReloadsTheListWithoutTheArticle() throws Exception {
        MainActivity main = publications("admin");
        ListView mine = list(tab(main, PublicationsListFragment.TAB_MY));
        // A second home screen is loaded before the delete and still lists the article.
        ListView before = list(tab(publications("admin"), PublicationsListFragment.TAB_MY));
        choose(mine, "要删除的文章", "删除");
        // The row is awaited to vanish from the first screen, while 我的另一篇 must stay.
        waitForRow(mine, "要删除的文章", false);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(row(mine, "我的另一篇"));

        // A second screen that still lists it is refused, and does not reload as after a delete.
        choose(before, "要删除的文章", "删除");
        // The second delete names an article already removed and must be refused with 没有找到要删除的记录.
        assertEquals("没有找到要删除的记录", ShadowToast.getTextOfLatestToast());
        assertNotNull(row(before, "要删除的文章"));
    }

    @Test
    public void coverPutsTheArticleIntoTheFirstReviewStepSoItWaitsForItsReviewer() throws Exception {
        MainActivity main = publications("admin");
        // Article 22 has no review step yet.
        choose(list(tab(main, PublicationsListFragment.TAB_MY)), "要投稿的文章", "向上投稿");
        idleUntil("the cover's message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已提交审核".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The cover must place 22 at the step with the lowest SHXH, step 5 reviewed by admin, not
        // at step 4, which has the lower ID. So it shows on admin's waiting tab once that tab is
        // refreshed.
        PublicationsListFragment waiting = tab(main, PublicationsListFragment.TAB_NOT_CHECK);
        waiting.onRefresh();
        waitForRow(list(waiting), "要投稿的文章", true);
    }

    @Test
    public void aMenuChoiceOnTheThirdTabActsOnThatTabsRow() throws Exception {
        MainActivity main = publications("admin");
        // Both tabs hold rows before the choice, and 他人审核中 is only on the third tab, so the
        // details title shows which row the menu acted on.
        waitForRow(list(tab(main, PublicationsListFragment.TAB_MY)), "我的另一篇", true);
        choose(list(tab(main, PublicationsListFragment.TAB_ALL)), "他人审核中", "查看");
        SimpleActivity details = next(SimpleActivity.class);
        assertEquals("他人审核中", ((TextView) details.findViewById(R.id.text_artilcs_title)).getText().toString());
    }
}
