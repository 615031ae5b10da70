/*
 * Error Consumer bound to one presenter; each value it receives is cast to Throwable and passed to
 * HomeMapPresenter.onStopGetChargersError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ThrowableConsumer implements Consumer {
    private final HomeMapPresenter presenter;

    private ThrowableConsumer(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static Consumer create(HomeMapPresenter presenter) {
        return new ThrowableConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.onStopGetChargersError(this.presenter, (Throwable) value);
    }
}
