package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that shows the wait progress on the view of the presenter given at creation.
 */
final class DisposableAttachConsumer implements Consumer {
    private final HomeMapPresenter home;

    private DisposableAttachConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new DisposableAttachConsumer(home);
    }

    @Override
    public void accept(Object value) {
        if (home.mView != null) {
            home.mView.showWaitProgress();
        }
    }
}
