/*
 * Holds the server base URL in one static field; setServerUrl changes it for the whole process.
 */
package com.ixtaria.android.lzzgw.business;

public class UrlConst {
    private static String SERVER_URL = "http://127.0.0.1/";

    public static String getServerUrl() {
        return SERVER_URL;
    }

    public static void setServerUrl(String serverUrl) {
        SERVER_URL = serverUrl;
    }
}
