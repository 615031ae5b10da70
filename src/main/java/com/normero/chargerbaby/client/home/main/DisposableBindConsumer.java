package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that passes each Disposable to HomeMapPresenter.bindDisposable.
 */
final class DisposableBindConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DisposableBindConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableBindConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // Null passes the cast; other types throw ClassCastException.
        HomeMapPresenter.bindDisposable(home, (Disposable) value);
    }
}
