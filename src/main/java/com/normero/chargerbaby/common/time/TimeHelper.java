package com.normero.chargerbaby.common.time;

import android.content.Context;

import com.normero.chargerbaby.common.account.ServerClock;

import java.util.Date;

/**
 * The time on the server's clock, for running clocks measured from server dates.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    public static Date getNow(Context context) {
        return ServerClock.now(context);
    }
}
