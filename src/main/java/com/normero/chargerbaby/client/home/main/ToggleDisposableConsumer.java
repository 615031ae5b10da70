/*
 * Consumer that takes the Disposable handed over at subscription and forwards it, with its
 * presenter, to the static HomeMapPresenter.onAdjustIconWithAnimSubscribe.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Pairs a fixed boolean with each Disposable received and passes both to onAdjustIconWithAnimSubscribe.
 */
final class ToggleDisposableConsumer implements Consumer {
    private final HomeMapPresenter presenter;
    /**
     * Fixed per instance, so callers needing both flag values must create two consumers.
     */
    private final boolean toggle;

    private ToggleDisposableConsumer(HomeMapPresenter homeMapPresenter, boolean toggle) {
        this.presenter = homeMapPresenter;
        this.toggle = toggle;
    }

    public static Consumer create(HomeMapPresenter homeMapPresenter, boolean toggle) {
        return new ToggleDisposableConsumer(homeMapPresenter, toggle);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for any value that is not a Disposable.
        HomeMapPresenter.onAdjustIconWithAnimSubscribe(this.presenter, this.toggle, (Disposable) value);
    }
}
