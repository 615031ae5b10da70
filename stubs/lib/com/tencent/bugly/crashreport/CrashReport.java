// Stand-in for the Bugly crash-report SDK (a crash-collection service, not rebuilt): keeps the
// settings the app gives it so the app's start-up code runs; nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Holds the crash-report settings of this process.
 */
public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;
    private static String userId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.strategy = strategy;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    /**
     * Per-process options given at init.
     */
    public static class UserStrategy {
        private final Context context;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }
    }
}
