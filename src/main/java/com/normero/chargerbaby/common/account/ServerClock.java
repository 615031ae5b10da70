package com.normero.chargerbaby.common.account;

import android.content.Context;

import java.util.Date;

import okhttp3.Response;

/**
 * Keeps the offset between the server's clock (the Date header of its responses) and the phone's
 * clock, so the validcode header is computed on server time.
 */
public final class ServerClock {

    private static final String SP_NAME = "ServerClock";
    private static final String KEY_OFFSET = "_offset";

    private ServerClock() {
    }

    /** The current server time: the phone's time plus the last known offset. */
    public static Date now(Context context) {
        long offset = context == null ? 0
                : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(KEY_OFFSET, 0);
        return new Date(System.currentTimeMillis() + offset);
    }

    /** Stores the offset from a response's Date header; a response without one changes nothing. */
    static void syncFromResponse(Response response, Context context) {
        Date serverDate = response.headers().getDate("Date");
        if (serverDate == null || context == null) {
            return;
        }
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putLong(KEY_OFFSET, serverDate.getTime() - System.currentTimeMillis()).apply();
    }
}
