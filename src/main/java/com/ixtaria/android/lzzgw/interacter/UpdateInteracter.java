/*
 * Checks the server for a newer app version and downloads an APK to the device's Download folder.
 * getVersionInfo GETs AndroidAppVersion.txt, parses it into Version and compares its version code
 * with the installed one; the listener then gets the update URL or null. downloadApk takes such a
 * URL, prepares the target file, streams the response into it and reports the saved path when
 * done.
 */
package com.ixtaria.android.lzzgw.interacter;

import android.content.Context;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnUpdateListener;
import com.ixtaria.android.lzzgw.model.Version;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;

import me.taldano.breeze.library.base.OnBreezeListener;
import me.taldano.breeze.library.utils.AppUtils;
import me.taldano.breeze.library.utils.FileUtils;
import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;
import me.taldano.breeze.library.utils.StringUtils;

public class UpdateInteracter {

    public String DOWNLOAD_URL = "http://fir.im/j2g9";

    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * The context is used only to read the installed version code.
     */
    public void getVersionInfo(final Context context, final OnUpdateListener listener){
        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl() + "AndroidAppVersion.txt", new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Version version = JsonUtils.getInstance().fromJSON(responseString, Version.class);
                    int localVersion = AppUtils.getInstance().getAppVersionCode(context);
                    int serverVersion = version.getVersionCode();
                    // Only a strictly greater server code counts as an update: server 12 against
                    // local 11 passes the URL, while 11 against 11 passes null, so null means no
                    // update.
                    if(serverVersion > localVersion)
                        listener.hasNewVersion(version.getUrl());
                    else
                        listener.hasNewVersion(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the other interacters, parse or comparison errors send a fixed
                    // message rather than the exception's text.
                    listener.onMessage("未知错误");
                }
            }
        });
    }

    public void downloadApk(String url,final OnBreezeListener listener) {
        // The file name is derived from the URL by StringUtils and placed in a Download folder
        // under the SD card path, so downloading the same URL again reuses the same file.
        final File file = new File(FileUtils.getInstance().getSDCard().getPath() +  "/Download/" + StringUtils.getInstance().getFileNameFromURL(url));
        // The file is created before the download starts; if creation fails, the IOException is
        // only printed and the download still begins.
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // FileAsyncHttpResponseHandler writes the response body into the file given to its
        // constructor.
        httpUtils.download(HttpUtils.HttpMethod.GET, url, new FileAsyncHttpResponseHandler(file) {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                // Success passes the fixed code 10000 together with the saved file's path.
                listener.onResult(10000,file.getPath());
            }

        });
    }
}
