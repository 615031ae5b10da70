/*
 * RxJava error consumer holding a HomeMapPresenter and a callback Consumer from create; each
 * error, cast to Throwable, is forwarded with both to the static
 * HomeMapPresenter.handleRetryError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ErrorRetryConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private ErrorRetryConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new ErrorRetryConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleRetryError(home, callback, (Throwable) value);
    }
}
