/*
 * RxJava success consumer holding a HomeMapPresenter and a callback Consumer from create; each
 * RiderBorrowOrderInfo is passed with both to the static HomeMapPresenter.handleRiderBorrowOrder.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import io.reactivex.functions.Consumer;

final class RiderBorrowOrderConsumer2 implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private RiderBorrowOrderConsumer2(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new RiderBorrowOrderConsumer2(home, callback);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for any other value type.
        HomeMapPresenter.handleRiderBorrowOrder(home, callback, (RiderBorrowOrderInfo) value);
    }
}
