package com.ixtaria.android.lzzgw.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that StartActivity starts for one user. Nothing in the app binds to it or asks it
 * for work.
 */
public class LzzgwService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
