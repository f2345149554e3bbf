package me.taldano.breeze.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times with SimpleDateFormat patterns and counts whole days between two times.
 */
public class TimeUtils {
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
	private static final TimeUtils timeUtils = new TimeUtils();

	private TimeUtils() {
	}

	public static TimeUtils getInstance() {
		return timeUtils;
	}

	public String convertTime(long millis, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
	}

	/**
	 * Returns the time in toPattern, or the text unchanged when it does not match fromPattern.
	 */
	public String reformatTime(String time, String fromPattern, String toPattern) {
		if (time == null) {
			return null;
		}
		try {
			Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(time);
			return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
		} catch (ParseException e) {
			return time;
		}
	}

	/**
	 * The whole days from startMillis to endMillis.
	 */
	public long getDayTwoTime(long startMillis, long endMillis) {
		return (endMillis - startMillis) / DAY_MILLIS;
	}
}
