package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that shows the wait progress on the view of the presenter given at creation.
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
        if (controller.mView != null) {
            controller.mView.showWaitProgress();
        }
    }
}
