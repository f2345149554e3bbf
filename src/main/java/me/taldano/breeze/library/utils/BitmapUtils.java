/*
 * Singleton over Universal Image Loader's shared ImageLoader. initImageLoader sets it up with
 * options that cache in memory and on disk, and displayImage loads a URL into a view with those
 * same options. initImageLoader must run before the other methods.
 */
package me.taldano.breeze.library.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Loads images from URLs into ImageViews through Universal Image Loader, cached in memory and on
 * disk.
 */
public class BitmapUtils {
	private static final BitmapUtils bitmapUtils = new BitmapUtils();
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	private BitmapUtils() {
	}

	public static BitmapUtils getInstance() {
		return bitmapUtils;
	}

	public void initImageLoader(Context context) {
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(options).build());
	}

	public void displayImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	/**
	 * Clears both caches of the shared loader, so later loads fetch each image again.
	 */
	public void clearCache(Context context) {
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
	}
}
