package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that hands each Disposable to HomeMapPresenter.addDisposable.
 */
final class DisposableConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DisposableConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // The cast accepts null; any other type throws ClassCastException.
        HomeMapPresenter.addDisposable(home, (Disposable) value);
    }
}
