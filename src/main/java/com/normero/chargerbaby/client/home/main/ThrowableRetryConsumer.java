/*
 * RxJava error consumer bound to one HomeMapPresenter; each error is cast to Throwable and
 * forwarded to the static HomeMapPresenter.handleThrowableRetry.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ThrowableRetryConsumer implements Consumer {
    private final HomeMapPresenter home;

    private ThrowableRetryConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ThrowableRetryConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleThrowableRetry(home, (Throwable) value);
    }
}
