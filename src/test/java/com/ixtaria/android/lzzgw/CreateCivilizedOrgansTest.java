/*
 * Walks drawer item 2 against a server holding 21 top-level items and one child item. Each test
 * logs in and opens the screen through screen. It then waits for the first page of the load-more
 * list and taps through to SimpleActivity details, polling their asynchronously filled views with
 * idleUntil. The static helpers are package-visible, so the empty-case test can share screen.
 */
package com.ixtaria.android.lzzgw;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.fragment.CreateCivilizedOrgansFragment;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer item 2: civilised-organ creation, its top-level items and their details. */
public class CreateCivilizedOrgansTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        // SYSTEM_RANGE(1, 20) generates 20 rows with SSHDID 0, which with item 101 makes 21
        // top-level items. Item 102 names 101 as its SSHDID and is expected only among 101's
        // children. The generated rows are all dated earlier than 101, which the tests expect
        // first.
        startServer(BASE_DATA
                + "INSERT INTO PT_ZZBM (ID, BMMC, SSZZID, WYBSF) VALUES (1, '办公室', 1, 'BGS');\n"
                + "INSERT INTO Sys_UploadFile (ID, RelativePath, ExtName) VALUES (1, 'Upload/wmcj.mp4', 'mp4');\n"
                + "INSERT INTO PT_WMJGCJ (HDMC, FQRQ, SSHDID) SELECT '创建活动' || X,"
                + " DATEADD('DAY', X, TIMESTAMP '2026-01-01 09:00:00'), 0 FROM SYSTEM_RANGE(1, 20);\n"
                + "INSERT INTO PT_WMJGCJ (ID, HDMC, HDXQ, FQRID, FQRQ, SSHDID, SSZZID, SSBMID, HDSPID) VALUES"
                + " (101, '文明单位创建', '<p>创建方案</p>', 1, '2026-03-21 09:00:00', 0, 1, 1, 1),"
                + " (102, '文明科室评选', '<p>评选细则</p>', 2, '2026-03-22 09:00:00', 101, 1, 1, NULL);\n");
    }

    @Test
    public void theListShowsTopLevelItemsByPages() throws Exception {
        login("admin", "123456");
        ListView list = openList();
        assertEquals("文明单位创建", title(list.getAdapter().getView(0, null, list)));
        // Selecting row 19, the last of the first page of 20, asks for the next page, which holds
        // only the twenty-first item.
        list.setSelection(19);
        waitForRows(list, 21);
    }

    @Test
    public void anItemShowsItsDetailsAndItsChildrenOpenTheirOwn() throws Exception {
        login("admin", "123456");
        ListView list = openList();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        final SimpleActivity details = next(SimpleActivity.class);
        // Source, author and the video from the upload file arrive after the screen opens, so all
        // three are polled together.
        idleUntil("the details", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(details, R.id.text_activities_src).equals("来源：办公室")
                        && text(details, R.id.text_activities_author).equals("发起人：王建国")
                        && html(details).contains("wmcj.mp4");
            }
        });
        assertEquals("文明单位创建", text(details, R.id.text_activities_title));
        assertEquals("发起日期：2026/03/21 09:00:00", text(details, R.id.text_activities_time));
        assertTrue(html(details).contains("<video") && html(details).contains("创建方案"));
        // Child items are added as rows at the end of layout_details; until a last child exists,
        // title returns an empty string.
        final LinearLayout layout = details.findViewById(R.id.layout_details);
        idleUntil("the child", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return title(layout.getChildAt(layout.getChildCount() - 1)).equals("文明科室评选");
            }
        });
        click(layout.getChildAt(layout.getChildCount() - 1));
        final SimpleActivity child = next(SimpleActivity.class);
        idleUntil("the child's details", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return html(child).contains("评选细则") && text(child, R.id.text_activities_src).equals("来源：办公室")
                        && text(child, R.id.text_activities_author).equals("发起人：李秀兰");
            }
        });
        assertEquals("文明科室评选", text(child, R.id.text_activities_title));
        // The progress dialog shown while the child's details load must be gone once they have
        // arrived.
        assertFalse("the child's progress ends", latestDialog().isShowing());
    }

    private static ListView openList() throws Exception {
        ListView list = screen(startMain()).findViewById(R.id.load_more_list);
        waitForRows(list, 20);
        return list;
    }

    /** Opens drawer item 2 and gives its screen's view. */
    static View screen(MainActivity main) throws Exception {
        // Throws an AssertionError instead of returning null when no CreateCivilizedOrgansFragment
        // is attached after the drawer choice.
        drawer(main, R.id.menu_item_2);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateCivilizedOrgansFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no civilised-organ screen");
    }

    static String title(View row) {
        // A null row, or a row lacking the title view, yields an empty string. Polling before any
        // child row exists then fails the check instead of throwing.
        TextView title = row == null ? null : (TextView) row.findViewById(R.id.text_artilcs_title);
        return title == null ? "" : title.getText().toString();
    }

    static String text(SimpleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String html(SimpleActivity activity) {
        WebView web = activity.findViewById(R.id.web_details);
        // Reads what was last passed to loadDataWithBaseURL through the Robolectric shadow. Before
        // any load it gives an empty string, so contains checks simply keep failing.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
