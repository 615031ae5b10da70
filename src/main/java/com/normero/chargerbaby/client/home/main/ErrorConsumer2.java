/*
 * RxJava error Consumer that casts each value to Throwable and hands it to
 * HomeMapPresenter.onError, together with the map presenter and a second consumer captured at
 * creation.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ErrorConsumer2 implements Consumer {
    private final HomeMapPresenter controller;
    private final Consumer delegate;

    private ErrorConsumer2(HomeMapPresenter controller, Consumer delegate) {
        this.controller = controller;
        this.delegate = delegate;
    }

    public static Consumer create(HomeMapPresenter controller, Consumer delegate) {
        return new ErrorConsumer2(controller, delegate);
    }

    @Override
    public void accept(Object o) {
        // Throwable is the type RxJava passes to error consumers, so the cast holds when this is
        // used as an error callback.
        HomeMapPresenter.onError(controller, delegate, (Throwable) o);
    }
}
