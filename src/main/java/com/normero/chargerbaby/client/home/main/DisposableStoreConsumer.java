package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that passes each Disposable to HomeMapPresenter.storeDisposable for the presenter
 * given at creation.
 */
final class DisposableStoreConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DisposableStoreConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableStoreConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.storeDisposable(home, (Disposable) value);
    }
}
