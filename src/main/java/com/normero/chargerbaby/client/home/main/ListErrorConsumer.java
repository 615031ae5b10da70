/*
 * RxJava error consumer bound to one HomeMapPresenter; each error is cast to Throwable and
 * forwarded to the static HomeMapPresenter.handleListError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class ListErrorConsumer implements Consumer {
    private final HomeMapPresenter home;

    private ListErrorConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ListErrorConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.handleListError(home, (Throwable) value);
    }
}
