package com.normero.chargerbaby.client.home.main;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Same Disposable cast as DisposableSubscribeConsumer but routed to onTrack. Both take identical
 * input, so pick the factory by its target.
 */
final class DisposableTrackConsumer implements Consumer {
    private final HomeMapPresenter controller;

    private DisposableTrackConsumer(HomeMapPresenter controller) {
        this.controller = controller;
    }

    public static Consumer create(HomeMapPresenter controller) {
        return new DisposableTrackConsumer(controller);
    }

    @Override
    public void accept(Object o) {
        HomeMapPresenter.onTrack(controller, (Disposable) o);
    }
}
