// Stand-in for the Getui push client (the push service and its server are not rebuilt): keeps the
// app's push and receiver services and alias; deliver() hands a transmitted message to the
// registered receiver service the way the push service would; the receipts the app sends back
// are kept in place of going to the push server.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Process-wide push client.
 */
public class PushManager {
    private static final PushManager instance = new PushManager();

    private Class<?> pushServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private String alias;
    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private final List<String> feedback = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class userServiceClass) {
        pushServiceClass = userServiceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentServiceClass) {
        intentServiceClass = userIntentServiceClass;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        feedback.add(taskid + "/" + messageid + "/" + actionid);
        return true;
    }

    /** The receipts sent so far, each "taskid/messageid/actionid". */
    public List<String> sentFeedback() {
        return feedback;
    }

    /**
     * Delivers one transmitted message with the given payload to a new instance of the registered
     * receiver service. Returns false when no receiver service is registered.
     */
    public boolean deliver(Context context, byte[] payload) {
        if (intentServiceClass == null) {
            return false;
        }
        GTIntentService service;
        try {
            service = intentServiceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + intentServiceClass.getName(), e);
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        service.attach(app);
        String id = UUID.randomUUID().toString();
        GTTransmitMessage msg = new GTTransmitMessage(null, "task-" + id, "msg-" + id,
                app.getPackageName(), clientId, payload);
        service.onReceiveMessageData(app, msg);
        return true;
    }
}
