package com.normero.chargerbaby.common.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK runs in, handed to PushManager.initialize; messages reach the app
 * through DemoIntentService.
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
