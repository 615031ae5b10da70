/*
 * RxJava error consumer keeping a HomeMapPresenter and a callback Consumer from create; each error
 * is cast to Throwable and given with both to the static HomeMapPresenter.handleErrorCallback.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ErrorCallbackConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private ErrorCallbackConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new ErrorCallbackConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleErrorCallback(home, callback, (Throwable) value);
    }
}
