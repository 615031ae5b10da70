/*
 * RxJava Consumer that casts each emission to OrderPirceInfo and routes it to
 * HomeMainPresenter.onOrderPriceRefresh, separate from onOrderPrice, which OrderPriceConsumer
 * uses.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

import io.reactivex.functions.Consumer;

final class OrderPriceRefreshConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private OrderPriceRefreshConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new OrderPriceRefreshConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // Emissions of the wrong type throw ClassCastException here.
        HomeMainPresenter.onOrderPriceRefresh(controller, (OrderPirceInfo) o);
    }
}
