// Stand-in for the Umeng share SDK entry point (the share host apps are not rebuilt): one instance
// per process; results from other apps need no forwarding since ShareAction answers itself.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Process-wide share API.
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
