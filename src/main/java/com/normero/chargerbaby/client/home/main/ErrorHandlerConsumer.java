/*
 * Routes each value this Consumer receives, together with the captured presenter, to
 * HomeMapPresenter.onRequestError; the value is cast, so it must be a Throwable.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ErrorHandlerConsumer implements Consumer {
    private final HomeMapPresenter presenter;

    private ErrorHandlerConsumer(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static Consumer create(HomeMapPresenter presenter) {
        return new ErrorHandlerConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.onRequestError(this.presenter, (Throwable) value);
    }
}
