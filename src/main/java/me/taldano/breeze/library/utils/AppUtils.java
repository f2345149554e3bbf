/*
 * Singleton helpers that read the installed package's version name and code, delete the app's
 * caches and chosen paths, and hand a downloaded APK to the system installer.
 */
package me.taldano.breeze.library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * The installed package's version, its cache, and installing a downloaded APK.
 */
public class AppUtils {
	private static final AppUtils appUtils = new AppUtils();

	private AppUtils() {
	}

	public static AppUtils getInstance() {
		return appUtils;
	}

	private PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Wraps the checked lookup failure, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}

	public String getAppVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	public int getAppVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	/**
	 * Deletes the app's internal and external cache, and each given file or folder.
	 */
	public void cleanApplicationData(Context context, String... filePaths) {
		// Both cache folders are deleted themselves, not only emptied; a null external folder is
		// skipped by delete.
		delete(context.getCacheDir());
		delete(context.getExternalCacheDir());
		for (String filePath : filePaths) {
			if (filePath != null && !filePath.isEmpty()) {
				delete(new File(filePath));
			}
		}
	}

	public void installApk(Context context, String filePath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		// The new-task flag lets callers pass a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private void delete(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		// listFiles gives null for a plain file, so a file goes straight to delete; a folder's
		// contents go first because a folder is deleted only once it is empty.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
