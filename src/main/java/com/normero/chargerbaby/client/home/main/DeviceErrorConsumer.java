package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the device order query: hides the wait progress of this presenter's view.
 */
final class DeviceErrorConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DeviceErrorConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DeviceErrorConsumer(home);
    }

    @Override
    public void accept(Object value) {
        if (home.mView != null) {
            home.mView.hideWaitProgress();
        }
    }
}
