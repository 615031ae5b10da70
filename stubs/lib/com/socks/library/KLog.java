// Stand-in for the KLog logging library: writes tagged messages to android.util.Log while logging
// is switched on by init.
package com.socks.library;

import android.util.Log;

/**
 * Tagged logging that init can switch off.
 */
public class KLog {
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void v(String tag, String msg) {
        if (showLog) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (showLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (showLog) {
            Log.e(tag, String.valueOf(msg), tr);
        }
    }
}
