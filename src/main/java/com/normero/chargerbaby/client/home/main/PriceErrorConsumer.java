/*
 * RxJava error consumer bound to one HomeMapPresenter; each error is cast to Throwable and passed
 * to the static HomeMapPresenter.handlePriceError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class PriceErrorConsumer implements Consumer {
    private final HomeMapPresenter home;

    private PriceErrorConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new PriceErrorConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handlePriceError(home, (Throwable) value);
    }
}
