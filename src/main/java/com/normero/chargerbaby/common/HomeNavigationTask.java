/*
 * Runnable that calls navigateToHome on the given MainActivity, so MainActivity can post the jump
 * home through a Handler after a delay.
 */
package com.normero.chargerbaby.common;

final class HomeNavigationTask implements Runnable {
    private final MainActivity activity;

    private HomeNavigationTask(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new HomeNavigationTask(activity);
    }

    @Override
    public void run() {
        activity.navigateToHome();
    }

}
