/*
 * Checks TimeUtils' count of whole days between two millisecond timestamps, and its conversion of
 * a time string from one pattern to another, including text that does not parse.
 */
package me.taldano.breeze.library.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TimeUtilsTest {
    private static final long HOUR = 60L * 60 * 1000;

    @Test
    public void dayDifferenceCountsWholeDaysOnly() {
        long start = 1_700_000_000_000L;
        TimeUtils t = TimeUtils.getInstance();
        // The count truncates. 23 hours gives 0, exactly 3 days gives 3, one millisecond short of
        // 4 days still gives 3, and exactly 4 days gives 4.
        assertEquals(0, t.getDayTwoTime(start, start + 23 * HOUR));
        assertEquals(3, t.getDayTwoTime(start, start + 3 * 24 * HOUR));
        assertEquals(3, t.getDayTwoTime(start, start + 4 * 24 * HOUR - 1));
        assertEquals(4, t.getDayTwoTime(start, start + 4 * 24 * HOUR));
    }

    @Test
    public void reformatsServerTimeForTheList() {
        TimeUtils t = TimeUtils.getInstance();
        // Seconds are dropped, not rounded: 09:07:41 becomes 09:07.
        assertEquals("2026-03-05 09:07",
                t.reformatTime("2026/03/05 09:07:41", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        // Text that does not match the input pattern is expected back unchanged, not as an
        // exception.
        assertEquals("text that is no time stays", "soon",
                t.reformatTime("soon", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
    }
}
