/*
 * RxJava error consumer that binds a HomeMapPresenter and a callback Consumer at creation through
 * create, then forwards each error with both to the static HomeMapPresenter.handleAccountError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class AccountErrorConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private AccountErrorConsumer(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new AccountErrorConsumer(home, callback);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for a value that is not a Throwable.
        HomeMapPresenter.handleAccountError(home, callback, (Throwable) value);
    }
}
