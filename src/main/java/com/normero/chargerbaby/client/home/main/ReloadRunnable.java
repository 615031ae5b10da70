/*
 * Runnable that calls HomeMainPresenter.reload on the presenter captured at creation each time it
 * runs, so a reload can be passed around as a callback.
 */
package com.normero.chargerbaby.client.home.main;

final class ReloadRunnable implements Runnable {
    private final HomeMainPresenter controller;

    private ReloadRunnable(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Runnable create(HomeMainPresenter controller) {
        return new ReloadRunnable(controller);
    }

    @Override
    public void run() {
        HomeMainPresenter.reload(controller);
    }
}
