/*
 * Sets up process-wide services at application start: LogUtils and JPush debug logging follow
 * IS_DEBUG, the server base URL is set, and the image loader and JPush are initialized.
 */
package com.ixtaria.android.lzzgw;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.model.User;

import me.taldano.breeze.library.utils.BitmapUtils;
import me.taldano.breeze.library.utils.LogUtils;

public class App extends Application {

    /**
     * Null means nobody is signed in; other screens check it before opening member-only pages.
     */
    public static User USER;
    public static boolean IS_DEBUG=true;

    @Override
    public void onCreate() {
        super.onCreate();
        initApp();
    }

    private void initApp(){
        LogUtils.setDebug(IS_DEBUG); //是否调试模式
        // A set lzzgw.server system property overrides the default address.
        UrlConst.setServerUrl(System.getProperty("lzzgw.server", "http://203.0.113.10:88/")); // 服务器地址，可由系统属性 lzzgw.server 指定
        BitmapUtils.getInstance().initImageLoader(getApplicationContext()); //初始化imageloader
        JPushInterface.setDebugMode(IS_DEBUG); 	//设置是否开启日志
        JPushInterface.init(this);     		// 初始化 JPush
    }

}
