package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that forwards each Throwable to HomeMapPresenter.handleDeviceError for this
 * presenter.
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
        HomeMapPresenter.handleDeviceError(home, (Throwable) value);
    }
}
