/*
 * RxJava Consumer that casts each emitted value to DeviceOrderBean and hands it, with the captured
 * presenter, to HomeMapPresenter.onBuyOrderProcessed; a value of another type throws
 * ClassCastException.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

import io.reactivex.functions.Consumer;

final class DeviceOrderConsumer3 implements Consumer {
    private final HomeMapPresenter presenter;

    private DeviceOrderConsumer3(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static Consumer create(HomeMapPresenter presenter) {
        return new DeviceOrderConsumer3(presenter);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.onBuyOrderProcessed(this.presenter, (DeviceOrderBean) value);
    }
}
