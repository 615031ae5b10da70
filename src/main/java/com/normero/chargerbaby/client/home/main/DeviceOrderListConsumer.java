/*
 * RxJava success consumer that stores a HomeMapPresenter and a callback Consumer at creation and
 * passes each DeviceOrderBean, with both, to the static HomeMapPresenter.handleDeviceOrderList.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import io.reactivex.functions.Consumer;

final class DeviceOrderListConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private DeviceOrderListConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new DeviceOrderListConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        // The value is cast to a single DeviceOrderBean, so a list value throws
        // ClassCastException.
        HomeMapPresenter.handleDeviceOrderList(home, callback, (DeviceOrderBean) value);
    }
}
