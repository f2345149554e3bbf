/*
 * Checks the party exam activities screen against seeded server data: which departments become
 * tabs for a role, how each tab pages its activities, and how an activity's details and
 * sub-activities open. It also covers how long the cached department list is reused and how an
 * empty tab recovers. The class setup seeds the server once. Each test logs in, opens drawer item
 * 1 through openTabs, then reaches a tab's page through page and its list through list. Results
 * that depend on background loading are polled through idleUntil rather than asserted at once.
 */
package com.ixtaria.android.lzzgw;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.fragment.PartyExamActivitiesFragment;
import com.ixtaria.android.lzzgw.fragment.PartyExamActivitiesListFragment;
import com.ixtaria.android.lzzgw.model.Department;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.ixtaria.android.lzzgw.CreateCivilizedOrgansTest.html;
import static com.ixtaria.android.lzzgw.CreateCivilizedOrgansTest.text;
import static com.ixtaria.android.lzzgw.CreateCivilizedOrgansTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Drawer item 1: party exam activities, one tab per department that the user's role may see. */
public class PartyExamActivitiesTest extends AppTestBase {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the L makes the product a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void server() throws Exception {
        // Department 1 (ZZB) gets 21 top-level activities: 20 generated ones plus 101. Activity
        // 102 hangs under 101 through SSHDID, and department 2 (XCB) gets none, which the
        // empty-tab test relies on. SYSTEM_RANGE(1, 20) yields X from 1 to 20, so the generated
        // rows are dated 2026-01-02 to 2026-01-21, all older than 101 of March 21. Role 1's only
        // grant is disabled.
        startServer(BASE_DATA
                + "INSERT INTO PT_ZZBM (ID, BMMC, SSZZID, WYBSF) VALUES (1, '组织部', 1, 'ZZB'), (2, '宣传部', 1, 'XCB');\n"
                // Role 2 sees menus 1 and 2; 3 is hidden, 4 is another system, 5 another parent, 6 disabled.
                + "INSERT INTO Sys_Menu (MenuID, MenuName, MenuNo, MenuParentNo, MenuUrl, IsVisible, Sort, SystemName) VALUES"
                + " (1, '组织部考核', 'A', 'PartyCheck', 'Check/List.aspx?BM=ZZB', 1, 1, 'DJKHPT'),"
                + " (2, '宣传部考核', 'B', 'PartyCheck', 'Check/List.aspx?BM=XCB', 1, 2, 'DJKHPT'),"
                + " (3, '隐藏', 'C', 'PartyCheck', 'Check/List.aspx?BM=ZZB', 0, 3, 'DJKHPT'),"
                + " (4, '别的系统', 'D', 'PartyCheck', 'Check/List.aspx?BM=ZZB', 1, 4, 'OTHER'),"
                + " (5, '别的上级', 'E', 'Other', 'Check/List.aspx?BM=ZZB', 1, 5, 'DJKHPT'),"
                + " (6, '停用', 'F', 'PartyCheck', 'Check/List.aspx?BM=ZZB', 1, 6, 'DJKHPT');\n"
                + "INSERT INTO Sys_Privilege (PrivilegeMaster, PrivilegeMasterKey, PrivilegeAccess, PrivilegeAccessKey, IsEnable) VALUES"
                + " ('Sys_Role', 2, 'Sys_Menu', 2, 1), ('Sys_Role', 2, 'Sys_Menu', 1, 1), ('Sys_Role', 2, 'Sys_Menu', 3, 1),"
                + " ('Sys_Role', 2, 'Sys_Menu', 4, 1), ('Sys_Role', 2, 'Sys_Menu', 5, 1), ('Sys_Role', 2, 'Sys_Menu', 6, 0),"
                + " ('Sys_Role', 1, 'Sys_Menu', 6, 0);\n"
                + "INSERT INTO Sys_UploadFile (ID, RelativePath, ExtName) VALUES (1, 'Upload/shuzhi.mp4', 'mp4');\n"
                + "INSERT INTO PT_DJKH_HD (HDMC, FQRQ, SSBMID, SSHDID) SELECT '考核活动' || X,"
                + " DATEADD('DAY', X, TIMESTAMP '2026-01-01 09:00:00'), 1, 0 FROM SYSTEM_RANGE(1, 20);\n"
                + "INSERT INTO PT_DJKH_HD (ID, HDMC, HDXQ, FQRID, FQRQ, SSBMID, SSZZID, SSHDID, HDSPID) VALUES"
                + " (101, '党建述职评议', '<p>述职内容</p>', 1, '2026-03-21 09:00:00', 1, 1, 0, 1),"
                + " (102, '述职材料报送', '<p>报送要求</p>', 2, '2026-03-22 09:00:00', 1, 1, 101, NULL);\n");
    }

    @Test
    public void theTabsAreTheRoleDepartmentsAndEachListsItsActivitiesByPages() throws Exception {
        login("admin", "123456");
        // Only menus 1 and 2 pass every filter in the seed, so two tabs are awaited. Their
        // privilege rows were inserted menu 2 first, so the order checked below matches Sort and
        // MenuID rather than insertion order.
        MainActivity main = openTabs(2);
        assertEquals("组织部考核", main.getTab().getTabAt(0).getText().toString());
        assertEquals("宣传部考核", main.getTab().getTabAt(1).getText().toString());
        ListView list = list(main, 0);
        // There are 21 top-level rows, so stopping at 20 shows the list is paged; the newest, 101
        // of March 21, comes first.
        waitForRows(list, 20);
        assertEquals("党建述职评议", title(list.getAdapter().getView(0, null, list)));
        // Selecting the last loaded row, index 19, should fetch the next page, which holds only
        // the remaining row: 20 + 1 = 21. Sub-activity 102 is not counted.
        list.setSelection(19);
        waitForRows(list, 21);
    }

    @Test
    public void anActivityShowsItsDetailsAndItsSubActivitiesOpenTheirOwn() throws Exception {
        login("admin", "123456");
        ListView list = list(openTabs(2), 0);
        waitForRows(list, 20);
        // A fresh row view built by the adapter stands in for the tapped child; position 0 is
        // activity 101.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        final SimpleActivity details = next(SimpleActivity.class);
        // Source, author and video are polled together. FQRID 1 is expected to show as 王建国, and
        // HDSPID 1 points at the mp4 upload.
        idleUntil("the details", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(details, R.id.text_activities_src).equals("所属部门：组织部")
                        && text(details, R.id.text_activities_author).equals("发起人：王建国")
                        && html(details).contains("shuzhi.mp4");
            }
        });
        assertEquals("党建述职评议", text(details, R.id.text_activities_title));
        // The stored 2026-03-21 09:00:00 is shown with slashes after the 发起日期 label.
        assertEquals("发起日期：2026/03/21 09:00:00", text(details, R.id.text_activities_time));
        assertTrue(html(details).contains("<video") && html(details).contains("述职内容"));
        final LinearLayout layout = details.findViewById(R.id.layout_details);
        // The sub-activity row is awaited as the last child of layout_details, titled as activity
        // 102.
        idleUntil("the sub-activity", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return title(layout.getChildAt(layout.getChildCount() - 1)).equals("述职材料报送");
            }
        });
        click(layout.getChildAt(layout.getChildCount() - 1));
        // The sub-activity opens a details screen of its own, with FQRID 2 shown as 李秀兰 and 102's
        // own HDXQ.
        final SimpleActivity child = next(SimpleActivity.class);
        idleUntil("the sub-activity's details", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return html(child).contains("报送要求") && text(child, R.id.text_activities_author).equals("发起人：李秀兰");
            }
        });
        assertEquals("述职材料报送", text(child, R.id.text_activities_title));
    }

    @Test
    public void aRoleThatSeesNoDepartmentGetsNoTabs() throws Exception {
        login("lixiulan", "123456");
        // openTabs is not used here because its wait reads the tab at count - 1, which does not
        // exist when no tab is expected. Two settle calls come before the count of zero is
        // checked.
        MainActivity main = startMain();
        drawer(main, R.id.menu_item_1);
        settle();
        settle();
        assertEquals(0, main.getTab().getTabCount());
    }

    @Test
    public void cachedDepartmentsServeForThreeDaysThenAreReadAgain() throws Exception {
        login("admin", "123456");
        // A cached list is written straight into the "cache" preferences, naming a department
        // title the server does not have, so a tab titled 旧部门 can only come from the cache.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putString(
                "partyExamActivitiesVisibleDepartments", "[{\"MenuName\":\"旧部门\",\"MenuUrl\":\"List.aspx?BM=XCB\"}]").commit();
        // Last read one minute short of three days ago (now − 259,200,000 + 60,000 ms), still
        // inside the limit, so the cached single tab is used.
        lastRead(System.currentTimeMillis() - 3 * DAY + 60000);
        MainActivity main = openTabs(1);
        settle();
        assertEquals(1, main.getTab().getTabCount());
        assertEquals("旧部门", main.getTab().getTabAt(0).getText().toString());

        // Four days ago (345,600,000 ms) is past the limit, so the departments are read again and
        // the two seeded tabs replace the cached one.
        lastRead(System.currentTimeMillis() - 4 * DAY);
        final MainActivity reread = openTabs(2);
        assertEquals("组织部考核", reread.getTab().getTabAt(0).getText().toString());
        // The first tab's page may still lack a view when the tabs appear, so its view is awaited
        // before its list is read.
        idleUntil("组织部考核's own page", () -> page(reread, 0).getView() != null);
        waitForRows(list(reread, 0), 20);
    }

    @Test
    public void anEmptyDepartmentShowsNoDataAndALaterAnswerWithRowsShowsTheList() throws Exception {
        login("admin", "123456");
        MainActivity main = openTabs(2);
        final PartyExamActivitiesListFragment page = (PartyExamActivitiesListFragment) page(main, 1);
        // Department 2 has no activities, so this second tab's page should show its no-data view.
        final View noData = page.getView().findViewById(R.id.layout_nodata);
        idleUntil("the no-data view", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noData.getVisibility() == View.VISIBLE;
            }
        });
        // Only the ID is set. Department 1's first page of 20 rows must then replace the no-data
        // view with the list.
        Department department = new Department();
        department.setID("1");
        page.setDepartment(department);
        waitForRows(list(main, 1), 20);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.swipe_refresh_layout).getVisibility());
    }

    /**
     * Stores when the visible departments were last read, in the default preferences rather than
     * the "cache" file that holds the list itself.
     */
    private static void lastRead(long time) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("last_time_refresh_par_exam_vis_dep", time).commit();
    }

    /** Opens drawer item 1 in a new home screen and waits for this many tabs. */
    private static MainActivity openTabs(final int count) throws Exception {
        final MainActivity main = startMain();
        drawer(main, R.id.menu_item_1);
        // The last tab's title is checked as well, so the wait ends only once that tab both exists
        // and has been named.
        idleUntil(count + " tabs", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TabLayout tabs = main.getTab();
                return tabs.getTabCount() == count && tabs.getTabAt(count - 1).getText() != null;
            }
        });
        return main;
    }

    private static Fragment page(MainActivity main, int index) {
        // The fragments are copied into a new list before the loop walks them.
        List<Fragment> fragments = new ArrayList<Fragment>(main.getSupportFragmentManager().getFragments());
        for (Fragment fragment : fragments) {
            if (fragment instanceof PartyExamActivitiesFragment) {
                ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
                // The page is asked of the ViewPager's adapter by position, so index follows tab
                // order.
                return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
            }
        }
        // Reached when no PartyExamActivitiesFragment is among the activity's fragments.
        throw new AssertionError("no party exam screen");
    }

    private static ListView list(MainActivity main, int index) {
        // The lookup goes through the page's view, which Fragment.getView returns as null until
        // that view exists; callers wait for it where it may still be missing.
        return page(main, index).getView().findViewById(R.id.load_more_list);
    }
}
