package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that passes each Disposable to HomeMapPresenter.holdDisposable for the presenter
 * given at creation.
 */
final class DisposableHolderConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DisposableHolderConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableHolderConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.holdDisposable(home, (Disposable) value);
    }
}
