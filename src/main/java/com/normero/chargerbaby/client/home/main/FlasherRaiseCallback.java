/*
 * PriceCallback that pairs a rider order and a device order, both fixed at creation, with each
 * result and forwards the success flag and amount to HomeMainPresenter.onFlasherRaiseResult.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.flasher_raise.PriceCallback;
import com.normero.chargerbaby.client.home.model.RiderOrderInfo;
import com.normero.chargerbaby.client.model.DeviceOrderBean;

final class FlasherRaiseCallback implements PriceCallback {
    private final HomeMainPresenter controller;
    private final RiderOrderInfo order;
    private final DeviceOrderBean device;

    private FlasherRaiseCallback(HomeMainPresenter controller, RiderOrderInfo order, DeviceOrderBean device) {
        this.controller = controller;
        this.order = order;
        this.device = device;
    }

    public static PriceCallback create(HomeMainPresenter controller, RiderOrderInfo order, DeviceOrderBean device) {
        return new FlasherRaiseCallback(controller, order, device);
    }

    @Override
    public void onResult(boolean success, Double amount) {
        HomeMainPresenter.onFlasherRaiseResult(controller, order, device, success, amount);
    }
}
