// Stand-in for the Getui push receiver service (the push service is not rebuilt): the app's
// subclass receives what PushManager hands it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Receives push messages, the client id, online state and command results.
 */
public abstract class GTIntentService extends Service {

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Gives a service made by PushManager its context, as the system does for a started service.
     */
    void attach(Context base) {
        attachBaseContext(base);
    }
}
