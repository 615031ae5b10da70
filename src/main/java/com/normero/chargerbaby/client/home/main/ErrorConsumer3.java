/*
 * RxJava error consumer bound to one HomeMapPresenter; each Throwable is passed with that
 * presenter to the static HomeMapPresenter.handleError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ErrorConsumer3 implements Consumer {
    private final HomeMapPresenter home;

    private ErrorConsumer3(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ErrorConsumer3(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleError(home, (Throwable) value);
    }
}
