package com.normero.chargerbaby.common.utils;

import com.socks.library.KLog;

/**
 * Debounces clicks with one static timestamp shared by every caller. Only clicks that are accepted
 * move the timestamp.
 */
public class ClickFilter {
    /**
     * Set five seconds in the past so the very first check is accepted.
     */
    private static long lastClickTime = System.currentTimeMillis() - 5000;

    /**
     * 防抖动设置，判断是否快速点击，1s内判断为true
     */
    public synchronized static boolean isFastClick() {
        return isClickWithin(1000);
    }

    /**
     * @param deadline 参允许时间
     */
    public synchronized static boolean isClickWithin(long deadline) {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long costTime = currentClickTime - lastClickTime;
        KLog.e("geolo", "click time:" + costTime);
        // Example with a 1000 ms window: an accepted click at t, then a click at t+400 returns
        // true and keeps lastClickTime at t, so a click at t+1100 returns false. A zero or
        // negative gap, such as after the clock is set back, is also accepted and resets the
        // timestamp.
        if (costTime >= deadline || costTime <= 0) {
            lastClickTime = currentClickTime;
            flag = false;
        }
        return flag;
    }
}
