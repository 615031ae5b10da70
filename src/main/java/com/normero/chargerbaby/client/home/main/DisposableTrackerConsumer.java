package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that forwards each Disposable to HomeMapPresenter.trackDisposable for the
 * presenter given at creation.
 */
final class DisposableTrackerConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DisposableTrackerConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableTrackerConsumer(home);
    }

    @Override
    public void accept(Object value) {
        HomeMapPresenter.trackDisposable(home, (Disposable) value);
    }
}
