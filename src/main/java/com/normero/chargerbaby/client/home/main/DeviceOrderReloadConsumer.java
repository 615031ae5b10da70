/*
 * RxJava Consumer with the same cast as DeviceOrderConsumer, but routed to
 * HomeMainPresenter.onDeviceOrderReload, so a reload result goes to its own handler.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

import io.reactivex.functions.Consumer;

final class DeviceOrderReloadConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private DeviceOrderReloadConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new DeviceOrderReloadConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // Emissions of the wrong type throw ClassCastException here.
        HomeMainPresenter.onDeviceOrderReload(controller, (DeviceOrderBean) o);
    }
}
