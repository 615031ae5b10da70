package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that shows the wait progress on the view of the presenter given at creation.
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
        if (home.mView != null) {
            home.mView.showWaitProgress();
        }
    }
}
