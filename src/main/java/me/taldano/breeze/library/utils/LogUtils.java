/*
 * Sends log output to android.util.Log only while the static debug flag is on. The flag starts
 * false, so nothing is logged until setDebug(true) is called.
 */
package me.taldano.breeze.library.utils;

import android.util.Log;

public class LogUtils {
	public final static String TAG = "breeze";

	private static boolean IS_DEBUG = false;

	public static boolean isDebug() {
		return IS_DEBUG;
	}

	public static void setDebug(boolean isDebug) {
		IS_DEBUG = isDebug;
	}

	/**
	 * The overloads without a tag use TAG; the ones that take a tag pass it straight to Log.
	 */
	public static void debug(String msg) {
		if (IS_DEBUG) {
			Log.d(TAG, msg);
		}
	}

	public static void error(String msg) {
		if (IS_DEBUG) {
			Log.e(TAG, msg);
		}
	}

	public static void error(String msg, Throwable tr) {
		if (IS_DEBUG) {
			Log.e(TAG, msg, tr);
		}
	}

	public static void info(String msg) {
		if (IS_DEBUG) {
			Log.i(TAG, msg);
		}
	}

	public static void debug(String tag, String msg) {
		if (IS_DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void error(String tag, String msg) {
		if (IS_DEBUG) {
			Log.e(tag, msg);
		}
	}

	public static void error(String tag, String msg, Throwable tr) {
		if (IS_DEBUG) {
			Log.e(tag, msg, tr);
		}
	}

	public static void info(String tag, String msg) {
		if (IS_DEBUG) {
			Log.i(tag, msg);
		}
	}

}
