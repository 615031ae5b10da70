/*
 * RxJava Consumer bound to one HomeMapPresenter, reading that presenter's mView field directly at
 * the moment each value arrives.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;

import io.reactivex.functions.Consumer;

/**
 * Shows each created RiderBorrowOrderInfo on the view of the captured presenter.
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
        // mView is checked on every emission, so a value arriving while the view is null is
        // dropped without throwing.
        if (this.presenter.mView != null) {
            // The cast throws ClassCastException if the value is not a RiderBorrowOrderInfo.
            this.presenter.mView.showRiderBorrowOrder((RiderBorrowOrderInfo) value);
        }
    }
}
