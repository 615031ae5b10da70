/*
 * RxJava error consumer bound to one HomeMapPresenter by create; each error is cast to Throwable
 * and passed to the static HomeMapPresenter.handleBorrowError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class BorrowErrorConsumer implements Consumer {
    private final HomeMapPresenter home;

    private BorrowErrorConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new BorrowErrorConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleBorrowError(home, (Throwable) value);
    }
}
