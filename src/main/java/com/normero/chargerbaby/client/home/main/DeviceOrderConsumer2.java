/*
 * RxJava success consumer holding a HomeMapPresenter and a callback Consumer set by create; each
 * DeviceOrderBean is passed with both to the static HomeMapPresenter.handleDeviceOrder.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import io.reactivex.functions.Consumer;

final class DeviceOrderConsumer2 implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private DeviceOrderConsumer2(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new DeviceOrderConsumer2(home, callback);
    }

    @Override
    public void accept(Object value) {
        // A value of another type throws ClassCastException.
        HomeMapPresenter.handleDeviceOrder(home, callback, (DeviceOrderBean) value);
    }
}
