package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import com.normero.chargerbaby.client.model.DeviceOrderBean;

import io.reactivex.functions.Consumer;

/**
 * Joins two results. The price info captured at creation and each DeviceOrderBean emitted later
 * are shown together in the presenter's return panel.
 */
final class OrderPriceDeviceConsumer implements Consumer {
    private final HomeMainPresenter controller;
    private final OrderPirceInfo priceInfo;

    private OrderPriceDeviceConsumer(HomeMainPresenter controller, OrderPirceInfo priceInfo) {
        this.controller = controller;
        this.priceInfo = priceInfo;
    }

    public static Consumer create(HomeMainPresenter controller, OrderPirceInfo priceInfo) {
        return new OrderPriceDeviceConsumer(controller, priceInfo);
    }

    @Override
    public void accept(Object o) {
        controller.showBorrowLayout(priceInfo, false, (DeviceOrderBean) o);
    }
}
