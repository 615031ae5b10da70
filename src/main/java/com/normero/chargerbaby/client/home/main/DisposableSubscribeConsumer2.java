package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that shows the wait progress on the view of the presenter given at creation.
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
        if (home.mView != null) {
            home.mView.showWaitProgress();
        }
    }
}
