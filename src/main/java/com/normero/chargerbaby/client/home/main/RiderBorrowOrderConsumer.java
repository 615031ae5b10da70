package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;

import io.reactivex.functions.Consumer;

/**
 * Each emission must be a RiderBorrowOrderInfo. It reaches showRiderBorrowOrder with no null
 * check here.
 */
final class RiderBorrowOrderConsumer implements Consumer {
    private final HomeMainPresenter controller;

    private RiderBorrowOrderConsumer(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMainPresenter controller) {
        return new RiderBorrowOrderConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        controller.showRiderBorrowOrder((RiderBorrowOrderInfo) o);
    }
}
