package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Hands each Disposable to onSubscribe. Any other emitted type fails the cast.
 */
final class DisposableSubscribeConsumer implements Consumer {
    private final HomeMapPresenter controller;

    private DisposableSubscribeConsumer(HomeMapPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMapPresenter controller) {
        return new DisposableSubscribeConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        HomeMapPresenter.onSubscribe(controller, (Disposable) o);
    }
}
