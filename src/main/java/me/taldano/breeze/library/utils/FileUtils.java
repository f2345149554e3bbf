/*
 * Singleton whose getSDCard returns the primary external storage directory from Environment.
 */
package me.taldano.breeze.library.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where files go on the device.
 */
public class FileUtils {
	private static final FileUtils fileUtils = new FileUtils();

	private FileUtils() {
	}

	public static FileUtils getInstance() {
		return fileUtils;
	}

	public File getSDCard() {
		return Environment.getExternalStorageDirectory();
	}

}
