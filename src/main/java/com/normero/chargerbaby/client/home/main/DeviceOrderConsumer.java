/*
 * RxJava Consumer that casts each emission to DeviceOrderBean and hands it with the presenter to
 * HomeMainPresenter.onDeviceOrder.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

import io.reactivex.functions.Consumer;

final class DeviceOrderConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private DeviceOrderConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new DeviceOrderConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // A value of any other type throws ClassCastException here, before the presenter is
        // reached.
        HomeMainPresenter.onDeviceOrder(controller, (DeviceOrderBean) o);
    }
}
