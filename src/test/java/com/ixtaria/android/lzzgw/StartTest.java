/*
 * Checks the start sequence against a server seeded with BASE_DATA plus three articles. One test
 * goes from the splash's version label to the filled home list; the other backs out of the splash
 * and expects nothing to be launched. Each test reaches MainActivity only through what the splash
 * itself started.
 */
package com.ixtaria.android.lzzgw;

import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        // The three rows differ in ParentID and GroupID; the first test expects ID 2, 主题党日, as the
        // top row, so changing these values changes that assertion.
        startServer(BASE_DATA
                + "INSERT INTO oBo_Article (ID, ParentID, GroupID, Title, AddTime, AuthorID, IsVisible) VALUES"
                + " (1, 14, 1, '春季学习会', '2026-03-01 09:00:00', 1, 1),"
                + " (2, 15, 1, '主题党日', '2026-03-02 09:00:00', 1, 1),"
                + " (3, 15, 2, '别的组织', '2026-03-03 09:00:00', 1, 1);\n");
    }

    @Test
    public void theSplashShowsTheVersionThenTheHomeFillsFromTheServer() throws Exception {
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The label is read as soon as setup returns, before the splash's timer has fired.
        assertEquals("版本号：1.0", ((TextView) start.findViewById(R.id.text_version)).getText().toString());
        idleUntil("the splash's timer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return start.isFinishing();
            }
        });
        MainActivity main = next(MainActivity.class);
        ListView list = main.findViewById(R.id.load_more_list);
        // Once the rows are in, the child at index getHeaderViewsCount() is the first data row,
        // not a header.
        waitForRows(list, 2);
        assertEquals("主题党日", ((TextView) list.getChildAt(list.getHeaderViewsCount())
                .findViewById(R.id.text_artilcs_title)).getText().toString());
    }

    @Test
    public void leavingTheSplashBeforeItsTimeOpensNothing() throws Exception {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        // Back is pressed before the timer fires, then the controller takes the splash all the way
        // to destroy.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Gives any delayed launch 5.5 seconds of wall-clock time plus a settle to run, so the
        // null check below means it was cancelled.
        Thread.sleep(5500);
        settle();
        // A null result means no intent was recorded as started from the splash.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
