/*
 * RxJava Consumer that casts each emission to OrderPirceInfo and hands it with the presenter to
 * HomeMainPresenter.onOrderPrice.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

import io.reactivex.functions.Consumer;

final class OrderPriceConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private OrderPriceConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new OrderPriceConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        // An emission of another type throws ClassCastException before the handler runs.
        HomeMainPresenter.onOrderPrice(controller, (OrderPirceInfo) o);
    }
}
