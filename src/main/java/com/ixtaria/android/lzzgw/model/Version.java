package com.ixtaria.android.lzzgw.model;

/**
 * The server's AndroidAppVersion.txt: the newest versionCode and where to download it.
 */
public class Version {
    private int versionCode;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }
}
