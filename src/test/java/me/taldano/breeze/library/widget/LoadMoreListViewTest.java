/*
 * Checks that LoadMoreListView calls its OnLoadMoreListener only when the last row comes into
 * view, once per load until loadComplete, and not while setCanLoad(false) is in force. setUp puts
 * a 60-row list in an activity and counts listener calls. scrollTo moves the selection and runs
 * the main looper so scroll callbacks happen before each assertion.
 */
package me.taldano.breeze.library.widget;

import android.app.Activity;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadMoreListViewTest {
    private LoadMoreListView list;
    /**
     * Each JUnit test runs on a new instance, so this count starts at 0 in every test.
     */
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        // The first assertion relies on these 60 rows not all being visible on the first screen.
        for (int i = 0; i < 60; i++) {
            rows.add("row " + i);
        }
        list = new LoadMoreListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        activity.setContentView(list);
        // Runs the layout and callbacks queued on the main looper, so the list has settled before
        // any test starts.
        shadowOf(getMainLooper()).idle();
    }

    private void scrollTo(int position) {
        list.setSelection(position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void asksForMoreOnlyAtTheEndAndOnceUntilLoadComplete() {
        assertEquals("the first screen is not the end", 0, loads);
        // Index 59 is the last of the 60 rows.
        scrollTo(59);
        assertEquals(1, loads);
        assertTrue(list.isLoading());
        // Leaving the end and coming back while still loading must not ask again, so the count
        // stays 1.
        scrollTo(58);
        scrollTo(59);
        assertEquals("no second ask while loading", 1, loads);

        list.loadComplete();
        assertFalse(list.isLoading());
        // After loadComplete, reaching the end again is a new ask, so the count becomes 2.
        scrollTo(0);
        scrollTo(59);
        assertEquals(2, loads);
    }

    @Test
    public void stopsAskingAfterSetCanLoadFalse() {
        list.setCanLoad(false);
        scrollTo(59);
        assertEquals(0, loads);
        list.setCanLoad(true);
        // Moves away first so that the next step reaches the end anew after loading is re-enabled.
        scrollTo(0);
        scrollTo(59);
        assertEquals(1, loads);
    }
}
