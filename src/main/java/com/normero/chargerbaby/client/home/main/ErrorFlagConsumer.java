/*
 * RxJava error Consumer like ErrorConsumer2 with one extra boolean: each Throwable goes with the
 * map presenter, the delegate and that flag to HomeMapPresenter.onErrorFlag.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ErrorFlagConsumer implements Consumer {
    private final HomeMapPresenter controller;
    private final Consumer delegate;
    /**
     * Fixed per instance, so one subscription always reports its errors with the same flag value.
     */
    private final boolean flag;

    private ErrorFlagConsumer(HomeMapPresenter controller, Consumer delegate, boolean flag) {
        this.controller = controller;
        this.delegate = delegate;
        this.flag = flag;
    }

    public static Consumer create(HomeMapPresenter controller, Consumer delegate, boolean flag) {
        return new ErrorFlagConsumer(controller, delegate, flag);
    }

    @Override
    public void accept(Object o) {
        HomeMapPresenter.onErrorFlag(controller, delegate, flag, (Throwable) o);
    }
}
