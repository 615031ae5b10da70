package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

/**
 * Subscribe hook that shows the wait progress on the view of the presenter given at creation,
 * when the flag fixed at creation is set.
 */
final class FlaggedDisposableConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final boolean enabled;

    private FlaggedDisposableConsumer(HomeMapPresenter home, boolean enabled) {
        this.home = home;
        this.enabled = enabled;
    }

    public static Consumer create(HomeMapPresenter home, boolean enabled) {
        return new FlaggedDisposableConsumer(home, enabled);
    }

    @Override
    public void accept(Object value) {
        // The flag cannot change after creation; a different value needs a new instance.
        if (enabled && home.mView != null) {
            home.mView.showWaitProgress();
        }
    }
}
