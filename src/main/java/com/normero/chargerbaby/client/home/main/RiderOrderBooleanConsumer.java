/*
 * RxJava Consumer that pairs a RiderOrderInfo fixed at creation with each Boolean emission and
 * passes both, with the presenter, to HomeMainPresenter.onRiderOrderBoolean.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderOrderInfo;

import io.reactivex.functions.Consumer;

final class RiderOrderBooleanConsumer implements Consumer {
    private final HomeMainPresenter controller;
    private final RiderOrderInfo order;

    private RiderOrderBooleanConsumer(HomeMainPresenter controller, RiderOrderInfo order) {
        this.controller = controller;
        this.order = order;
    }

    public static Consumer create(HomeMainPresenter controller, RiderOrderInfo order) {
        return new RiderOrderBooleanConsumer(controller, order);
    }

    @Override
    public void accept(Object o) {
        // The cast targets the boxed Boolean, so any other type throws ClassCastException here.
        HomeMainPresenter.onRiderOrderBoolean(controller, order, (Boolean) o);
    }
}
