/*
 * Created once per presenter through create; accept casts each value to Throwable, so a value of
 * another type throws ClassCastException instead of being printed.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that prints each Throwable's stack trace.
 */
final class ThrowableLogConsumer implements Consumer {
    private final HomeMapPresenter home;

    private ThrowableLogConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ThrowableLogConsumer(home);
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
