package me.taldano.breeze.library.utils;

/**
 * Cuts strings at markers.
 */
public class StringUtils {
	private static final StringUtils stringUtils = new StringUtils();

	private StringUtils() {
	}

	public static StringUtils getInstance() {
		return stringUtils;
	}

	/**
	 * The text after the last marker, or null when src is null or has no marker.
	 */
	public String getSubStringLast(String src, String marker) {
		if (src == null) {
			return null;
		}
		int index = src.lastIndexOf(marker);
		return index < 0 ? null : src.substring(index + marker.length());
	}

	/**
	 * The last path segment of a URL.
	 */
	public String getFileNameFromURL(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
