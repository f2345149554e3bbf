package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK's notification builder: it holds the icon and flags that the app
 * sets for push notifications.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
