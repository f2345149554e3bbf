/*
 * Opens SimpleActivity as article details: it copies every extra of the received intent, then sets
 * the details type on top.
 */
package com.ixtaria.android.lzzgw.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtaria.android.lzzgw.activity.SimpleActivity;

/**
 * 推送通知被点开：打开文章详情，通知的extras原样交给它（JPushInterface.EXTRA_EXTRA 里的 {"id": …}）
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent details = new Intent(context, SimpleActivity.class);
        details.putExtras(intent);
        details.putExtra(SimpleActivity.TYPE, SimpleActivity.TYPE_ARTICLE_DETAILS);
        // Needed because a receiver's context is not an activity and has no task to start into.
        details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(details);
    }
}
