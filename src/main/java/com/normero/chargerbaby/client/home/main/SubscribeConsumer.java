/*
 * Consumer bound to one presenter that takes the Disposable handed over at subscription and
 * forwards it to HomeMapPresenter.onStopGetChargersSubscribe.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SubscribeConsumer implements Consumer {
    private final HomeMapPresenter presenter;

    private SubscribeConsumer(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static Consumer create(HomeMapPresenter presenter) {
        return new SubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException if the value is not a Disposable.
        HomeMapPresenter.onStopGetChargersSubscribe(this.presenter, (Disposable) value);
    }
}
