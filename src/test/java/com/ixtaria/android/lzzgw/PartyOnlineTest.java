/*
 * Checks the six tabs of party online against seeded server data. It covers the organisation card,
 * rewards and punishments as HTML, the organisation life and advice lists with their details,
 * comments and posting forms, and the party school articles. Each test goes through tab, which
 * logs in, opens drawer item 3 and picks the child page of the wanted class from
 * PartyOnlineFragment. HTML tabs are read through html, which waits for the WebView's recorded
 * load. List tabs are read with row, which builds rows from the adapter, and tapped with tapRow.
 * postFromTheAddButton serves both posting tests and needs an empty list to start from.
 */
package com.ixtaria.android.lzzgw;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.fragment.OrganizationAdviceSuggestionsFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationCardFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationLifeListFragment;
import com.ixtaria.android.lzzgw.fragment.PartyOnlineFragment;
import com.ixtaria.android.lzzgw.fragment.PartySchoolListFragment;
import com.ixtaria.android.lzzgw.fragment.PunishmentFragment;
import com.ixtaria.android.lzzgw.fragment.RewardsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The six tabs of party online (drawer item 3). */
public class PartyOnlineTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        // Organisation 1 gets two life activities, one advice with two comments, and its card,
        // reward and punishment. Organisation 2 has its own card and the newest life activity,
        // dated March 6, which must not appear in organisation 1's list. Of the two articles, only
        // the one with ParentID 9 is meant for the party school tab.
        startServer(BASE_DATA
                // user 3 belongs to org 3, which has no activities and no advice yet
                + "INSERT INTO PT_CZRY (ID, XM, XB, DLMC, DLMM, XTJSID, SSBMID, SSDZZID) VALUES"
                + " (3, '赵磊', 1, 'zhaolei', '123456', '2', 1, 3);\n"
                + "INSERT INTO PT_ZZMP (SSZZID, XXNR) VALUES (2, '<p>教育局名片</p>'), (1, '<p>工委名片</p>');\n"
                + "INSERT INTO PT_ZZJLXQ (SSZZID, XXNR) VALUES (1, '<p>先进基层党组织</p>');\n"
                + "INSERT INTO PT_ZZCFXQ (SSZZID, XXNR) VALUES (1, '<p>无处分</p>');\n"
                + "INSERT INTO Sys_UploadFile (ID, RelativePath, ShowName, ExtName) VALUES (1, 'upload/life.mp4', 'life', 'mp4');\n"
                + "INSERT INTO PT_DZB_HD (ID, HDMC, HDXQ, FQRID, FQRQ, SSZZID, HDSPID) VALUES"
                + " (1, '三会一课', '<p>学习党章</p>', 1, '2026-03-05 09:00:00', 1, 1),"
                + " (2, '组织生活会', '<p>批评与自我批评</p>', 2, '2026-03-01 09:00:00', 1, NULL),"
                + " (3, '别的组织', '<p>x</p>', 1, '2026-03-06 09:00:00', 2, NULL);\n"
                + "INSERT INTO oBo_Article (ID, ParentID, GroupID, Title, Content, AddTime, AuthorID, IsVisible) VALUES"
                + " (1, 9, 1, '党课：初心使命', '<p>课程</p>', '2026-03-02 09:00:00', 1, 1),"
                + " (2, 14, 1, '时事新闻', '<p>x</p>', '2026-03-03 09:00:00', 1, 1);\n"
                + "INSERT INTO PT_DZZ_JYXC (ID, HDMC, HDXQ, FQRID, FQRQ, SSZZID) VALUES"
                + " (1, '加强学习', '<p>每周一学</p>', 2, '2026-03-04 09:00:00', 1);\n"
                + "INSERT INTO PT_DZZ_JYXC_MX (SSHDID, HDMXNR, CJRID, CJRQ) VALUES"
                + " (1, '同意', 1, '2026-03-04 10:00:00'), (1, '赞成', 2, '2026-03-04 11:00:00');\n");
    }

    /** Logs in, picks drawer item 3 and returns the tab page of this class. */
    private static <T extends Fragment> T tab(String user, Class<T> type) throws Exception {
        login(user, "123456");
        MainActivity main = startMain();
        drawer(main, R.id.menu_item_3);
        // First the activity's top-level fragments are searched, then the pages in
        // PartyOnlineFragment's child manager; the first page of the wanted class is returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PartyOnlineFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        // Fails the test when drawer item 3 brought up no page of that class.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static String html(Fragment page) throws Exception {
        final WebView web = page.getView().findViewById(R.id.web_details);
        // The test polls until the shadow has recorded a loadDataWithBaseURL call;
        // getLastLoadDataWithBaseURL stays null until then.
        idleUntil("the page's html", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(web).getLastLoadDataWithBaseURL() != null;
            }
        });
        // Returns only the data argument of the last such load, not its base URL or MIME type.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String row(ListView list, int i, int id) {
        // Builds a fresh row view from the adapter instead of reading an on-screen child, so the
        // row need not be laid out.
        return text(list.getAdapter().getView(i, null, list), id);
    }

    static void tapRow(ListView list, int i) throws Exception {
        // No row view is passed, so the list's click listener gets a null view and must go by the
        // position.
        list.performItemClick(null, i, 0);
        settle();
    }

    @Test
    public void theCardRewardsAndPunishmentsAreTheOrganisationsHtml() throws Exception {
        OrganizationCardFragment card = tab("admin", OrganizationCardFragment.class);
        TabLayout tabs = ((MainActivity) card.getActivity()).getTab();
        assertEquals(6, tabs.getTabCount());
        assertEquals("党组织名片", tabs.getTabAt(0).getText().toString());
        // The card must end with organisation 1's HTML, not organisation 2's, although
        // organisation 2's row was inserted first; endsWith allows for markup the page puts before
        // it.
        assertTrue(html(card).endsWith("<p>工委名片</p>"));
        // The rewards and punishments pages are sibling child fragments of the same
        // PartyOnlineFragment, each checked against organisation 1's own row.
        PartyOnlineFragment online = (PartyOnlineFragment) card.getParentFragment();
        for (Fragment page : online.getChildFragmentManager().getFragments()) {
            if (page instanceof RewardsFragment) {
                assertTrue(html(page).endsWith("<p>先进基层党组织</p>"));
            } else if (page instanceof PunishmentFragment) {
                assertTrue(html(page).endsWith("<p>无处分</p>"));
            }
        }
    }

    @Test
    public void organisationLifeListsTheOrganisationsActivitiesAndATapShowsOneWithItsVideo() throws Exception {
        ListView list = tab("admin", OrganizationLifeListFragment.class).getView().findViewById(R.id.load_more_list);
        // Organisation 1 has exactly two activities, and 三会一课 of March 5 comes before 组织生活会 of
        // March 1.
        waitForRows(list, 2);
        assertEquals("三会一课", row(list, 0, R.id.text_artilcs_title));
        tapRow(list, 0);
        SimpleActivity details = next(SimpleActivity.class);
        final View page = details.findViewById(R.id.layout_details);
        // Source and author are awaited to be non-empty before their exact text is checked.
        idleUntil("author and organisation", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(page, R.id.text_activities_src).length() > 0 && text(page, R.id.text_activities_author).length() > 0;
            }
        });
        settle();
        assertEquals("三会一课", text(page, R.id.text_activities_title));
        assertEquals("发起人：王建国", text(page, R.id.text_activities_author));
        // FQRID 1 shows as 王建国, and organisation 1 shows as 市直机关工委.
        assertEquals("所属组织：市直机关工委", text(page, R.id.text_activities_src));
        String html = shadowOf((WebView) page.findViewById(R.id.web_details)).getLastLoadDataWithBaseURL().data;
        // HDSPID 1 links upload/life.mp4, and its video element must sit right before the
        // activity's own HDXQ paragraph.
        assertTrue(html, html.contains("upload/life.mp4\"/></video></p><p>学习党章</p>"));
    }

    @Test
    public void aNewActivityIsPostedAndShowsWhenTheEmptyListIsRefreshed() throws Exception {
        // zhaolei's organisation 3 has no activities, which postFromTheAddButton requires.
        OrganizationLifeListFragment life = tab("zhaolei", OrganizationLifeListFragment.class);
        postFromTheAddButton(life, SimpleActivity.TYPE_EDIT_ORG_LIFE, "主题党日");
        ListView list = life.getView().findViewById(R.id.load_more_list);
        waitForRows(list, 1);
        assertEquals("主题党日", row(list, 0, R.id.text_artilcs_title));
        // Once rows arrive, the swipe-refresh layout that holds the list is visible again.
        assertEquals(View.VISIBLE, life.getView().findViewById(R.id.swipe_refresh_layout).getVisibility());
    }

    /** From an empty list: the add button, the form of this type, send, then a tap on the no-data view. */
    static void postFromTheAddButton(Fragment listPage, int type, String title) throws Exception {
        // Precondition: the page shows its no-data view, which is also what gets tapped at the end
        // to reload.
        View noData = listPage.getView().findViewById(R.id.layout_nodata);
        assertEquals(View.VISIBLE, noData.getVisibility());
        tapAddButton(listPage.getView().findViewById(R.id.fab));
        SimpleActivity form = next(SimpleActivity.class);
        // The form's "type" extra must match the expected form; 0 would mean the extra is absent.
        assertEquals(type, form.getIntent().getIntExtra("type", 0));
        ((EditText) form.findViewById(R.id.edit_title)).setText(title);
        ((EditText) form.findViewById(R.id.edit_content)).setText("内容");
        // Submits through the form's menu item, as the toolbar action would.
        shadowOf(form).clickMenuItem(R.id.action_submit);
        // The form finishing marks that the post was accepted; the success toast is checked right
        // after.
        idleUntil("the post", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        // 添加成功 is the success toast expected from both the life and the advice forms.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Tapping the no-data view asks for the list again; the caller then waits for the new row.
        click(noData);
    }

    @Test
    public void partySchoolListsTheArticlesOfType9AndATapOpensOne() throws Exception {
        ListView list = tab("admin", PartySchoolListFragment.class).getView().findViewById(R.id.load_more_list);
        // Only article 1 has ParentID 9, so exactly one row is expected.
        waitForRows(list, 1);
        tapRow(list, 0);
        SimpleActivity article = next(SimpleActivity.class);
        assertEquals(SimpleActivity.TYPE_ARTICLE_DETAILS, article.getIntent().getIntExtra("type", 0));
        settle();
        // The title is looked up inside layout_content of the article screen.
        assertEquals("党课：初心使命", text(article.findViewById(R.id.layout_content), R.id.text_artilcs_title));
    }

    @Test
    public void adviceToTheOrganisationShowsItsCommentCountAndComments() throws Exception {
        ListView list = tab("admin", OrganizationAdviceSuggestionsFragment.class).getView().findViewById(R.id.load_more_list);
        // Organisation 1 has one advice, 加强学习.
        waitForRows(list, 1);
        tapRow(list, 0);
        SimpleActivity details = next(SimpleActivity.class);
        assertEquals(SimpleActivity.TYPE_ORG_ADVICESUGGGESTIONS_DETAILS, details.getIntent().getIntExtra("type", 0));
        // The WebView showing a user's text must have JavaScript turned off.
        assertFalse("a user's text runs no script", ((WebView) details.findViewById(R.id.web_details)).getSettings().getJavaScriptEnabled());
        final TextView count = details.findViewById(R.id.btn_comment);
        idleUntil("the comment count", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The two comments seeded for advice 1 give the count, shown in full-width
                // brackets.
                return count.getText().toString().equals("评论（2）");
            }
        });
        click(count);
        SimpleActivity comments = next(SimpleActivity.class);
        assertEquals(SimpleActivity.TYPE_ORG_ADVICESUGGGESTIONS_COMMENT, comments.getIntent().getIntExtra("type", 0));
        ListView rows = comments.findViewById(R.id.load_more_list);
        waitForRows(rows, 2);
        // 赞成 at 11:00 comes before 同意 at 10:00, so the newest comment is first.
        assertEquals("赞成", row(rows, 0, R.id.text_comment_content));
    }

    @Test
    public void aNewAdviceToTheOrganisationShowsWhenTheEmptyListIsRefreshed() throws Exception {
        // zhaolei's organisation has no advice yet, so the list starts on its no-data view.
        OrganizationAdviceSuggestionsFragment advice = tab("zhaolei", OrganizationAdviceSuggestionsFragment.class);
        postFromTheAddButton(advice, SimpleActivity.TYPE_EDIT_ORG_ADVICESUGGGESTIONS, "多开展活动");
        ListView list = advice.getView().findViewById(R.id.load_more_list);
        waitForRows(list, 1);
        assertEquals("多开展活动", row(list, 0, R.id.text_artilcs_title));
        // the rows came after an empty answer: the list is shown again in place of the no-data view
        assertEquals(View.VISIBLE, advice.getView().findViewById(R.id.swipe_refresh_layout).getVisibility());
        // isShown is false when the view or any ancestor is hidden; here it confirms the no-data
        // view is no longer on screen.
        assertFalse(advice.getView().findViewById(R.id.layout_nodata).isShown());
    }
}
