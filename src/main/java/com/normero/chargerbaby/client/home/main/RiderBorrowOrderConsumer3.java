package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;

import io.reactivex.functions.Consumer;

/**
 * Hands each RiderBorrowOrderInfo to HomeMapPresenter.onOrderProcessed on the captured presenter.
 */
final class RiderBorrowOrderConsumer3 implements Consumer {
    private final HomeMapPresenter presenter;

    private RiderBorrowOrderConsumer3(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static Consumer create(HomeMapPresenter presenter) {
        return new RiderBorrowOrderConsumer3(presenter);
    }

    @Override
    public void accept(Object value) {
        // Any other value type fails the cast before the presenter is reached.
        HomeMapPresenter.onOrderProcessed(this.presenter, (RiderBorrowOrderInfo) value);
    }
}
