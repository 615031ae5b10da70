// Stand-in for the Umeng analytics SDK (an analytics service, not rebuilt): keeps the settings the
// app gives it and writes each event to the log instead of sending it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Analytics settings and custom events.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static EScenarioType scenarioType = EScenarioType.E_UM_NORMAL;
    private static boolean debugMode;
    private static long sessionContinueMillis = 30 * 1000;
    private static boolean activityDurationTrack = true;

    private MobclickAgent() {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setSessionContinueMillis(long millis) {
        sessionContinueMillis = millis;
    }

    public static void openActivityDurationTrack(boolean open) {
        activityDurationTrack = open;
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /**
     * Kind of app being measured.
     */
    public enum EScenarioType {
        E_UM_NORMAL
    }
}
