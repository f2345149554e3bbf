/*
 * Shows a splash screen with the app version and an hour-dependent background, restores the cached
 * user, sets up push alias, tags and notification style, and then opens MainActivity. A timer on
 * its own thread posts TIME_UP to the handler. handleMessage runs on the main thread and calls
 * gotoPage. onDestroy cancels the timer and drops the pending message.
 */
package com.ixtaria.android.lzzgw.activity;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.widget.TextView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.service.LzzgwService;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.taldano.breeze.library.utils.AppUtils;

/**
 * 开机闪屏
 */
public class StartActivity extends BaseActivity {
    private static final int TIME_UP = 1;

    private CoordinatorLayout layoutStart;
    private TextView textVersion;

    /**
     * Indexed by hour of day modulo 3. At 14:00, 14 % 3 = 2 picks bg_start_3.
     */
    private int[] bgResId = {R.drawable.bg_start_1, R.drawable.bg_start_2, R.drawable.bg_start_3};

    private Timer timer;

    /**
     * Created on the main thread without a Looper argument, so it is bound to the main looper and
     * opens the next activity on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_UP:
                    gotoPage();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(R.layout.actvity_start);
    }

    @Override
    protected void initView(int layoutID) {
        super.initView(layoutID);
        textVersion = (TextView) getView(R.id.text_version);
        layoutStart = (CoordinatorLayout) getView(R.id.layout_start);

        textVersion.setText("版本号：" + AppUtils.getInstance().getAppVersionName(this));

        try {
            layoutStart.setBackgroundResource(bgResId[Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % bgResId.length]);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }


        // 获取用户信息
        CacheInteracter cacheInteracter = new CacheInteracter(getApplicationContext());
        // Shared through App.USER. It is null when nothing is cached, which skips the push
        // registration and the service start below.
        App.USER = cacheInteracter.getUserInfoCache();

        if (App.USER != null) {
            Set<String> tags = new HashSet<>();
            tags.add(App.USER.getSSDZZID());
            // Registers the user ID as the push alias and the SSDZZID value as the single tag.
            JPushInterface.setAliasAndTags(this, App.USER.getID(), tags);
        }

        // The service starts only for the user whose ID equals "23", and only when the hour of day
        // is above 4.
        if (App.USER != null && App.USER.getID().equals("23") && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 4) {
            Intent intent = new Intent(this, LzzgwService.class);
            startService(intent);
        }

        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        // Becomes the default builder for push notifications from here on.
        JPushInterface.setDefaultPushNotificationBuilder(builder);

        TimerTask task = new TimerTask() {

            public void run() {
                handler.sendEmptyMessage(TIME_UP);
            }

        };

        // A daemon timer does not keep the process alive by itself; it opens the main page after 5
        // seconds, unless the splash is left before.
        timer = new Timer(true);
        timer.schedule(task, 5000);//延时5000ms
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer alone does not remove a TIME_UP already posted, so the handler's
        // queue is cleared too.
        timer.cancel();
        handler.removeMessages(TIME_UP);
    }

    private void gotoPage() {
        openActivity(MainActivity.class, true);
    }
}
