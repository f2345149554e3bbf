/*
 * Checks drawer item 2 against a server seeded with only BASE_DATA: when loading finds nothing,
 * the no-data view appears, and tapping it leaves it showing.
 */
package com.ixtaria.android.lzzgw;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** Drawer item 2 with no items at all. */
public class CreateCivilizedOrgansEmptyTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        startServer(BASE_DATA);
    }

    @Test
    public void noItemsShowTheNoDataViewWhoseTapAsksAgain() throws Exception {
        login("admin", "123456");
        View screen = CreateCivilizedOrgansTest.screen(startMain());
        final View noData = screen.findViewById(R.id.layout_nodata);
        idleUntil("the no-data view", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noData.getVisibility() == View.VISIBLE;
            }
        });
        // With no rows, the swipe-refresh layout is hidden rather than shown empty.
        assertEquals(View.GONE, screen.findViewById(R.id.swipe_refresh_layout).getVisibility());
        click(noData);
        assertEquals(View.VISIBLE, noData.getVisibility());
    }
}
