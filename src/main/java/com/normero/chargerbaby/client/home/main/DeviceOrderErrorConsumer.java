/*
 * RxJava error consumer carrying a HomeMapPresenter and a callback Consumer from create; each
 * error is cast to Throwable and forwarded with both to the static
 * HomeMapPresenter.handleDeviceOrderError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class DeviceOrderErrorConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private DeviceOrderErrorConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new DeviceOrderErrorConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleDeviceOrderError(home, callback, (Throwable) value);
    }
}
