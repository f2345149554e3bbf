/*
 * Typed get and set wrappers over one SharedPreferences file, which the constructor picks: the
 * app's default file or a private named one. Each getter returns its default when the key is
 * absent.
 */
package me.taldano.breeze.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes values in the app's default SharedPreferences, or in a named file.
 */
public class PreferenceUtils {
	private final SharedPreferences preferences;

	public PreferenceUtils(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public PreferenceUtils(Context context, String fileName) {
		// MODE_PRIVATE keeps the named file to this app alone.
		preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public String getStringPreference(String key, String defValue) {
		// A key stored under another type makes a getter throw ClassCastException rather than
		// return the default.
		return preferences.getString(key, defValue);
	}

	public void setStringPreference(String key, String value) {
		// apply updates the in-memory values at once and writes the file in the background, so a
		// following get already sees the new value.
		preferences.edit().putString(key, value).apply();
	}

	public int getIntPreference(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public void setIntPreference(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	public long getLongPreference(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public void setLongPreference(String key, long value) {
		preferences.edit().putLong(key, value).apply();
	}

	public boolean getBooleanPreference(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void setBooleanPreference(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}
}
