package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that passes each Disposable to HomeMapPresenter.subscribeDisposable for the
 * presenter given at creation.
 */
final class DisposableSubscribeConsumer2 implements Consumer {
    private final HomeMapPresenter home;

    private DisposableSubscribeConsumer2(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableSubscribeConsumer2(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.subscribeDisposable(home, (Disposable) value);
    }
}
