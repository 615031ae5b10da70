package com.normero.lib.thirdutils.utils;

/**
 * Guards against double taps that would start the same work twice.
 */
public class ProcessUtil {
    private static final long INTERVAL = 500;
    /**
     * Starts one interval in the past so the first call is never blocked.
     */
    private static long lastTime = System.currentTimeMillis() - INTERVAL;

    /**
     * True when the previous accepted call was less than 500 ms ago; otherwise the call is
     * accepted and false is returned. A clock that went back counts as a new call.
     */
    public synchronized static boolean isProcessing() {
        long now = System.currentTimeMillis();
        long cost = now - lastTime;
        if (cost >= INTERVAL || cost <= 0) {
            lastTime = now;
            return false;
        }
        return true;
    }
}
