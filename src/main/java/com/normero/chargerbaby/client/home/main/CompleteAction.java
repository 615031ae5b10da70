package com.normero.chargerbaby.client.home.main;

import io.reactivex.c.a;

/**
 * Calls HomeMapPresenter.onStopGetChargersComplete for the captured presenter; no value is passed
 * along.
 */
final class CompleteAction implements a {
    private final HomeMapPresenter presenter;

    private CompleteAction(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static a create(HomeMapPresenter presenter) {
        return new CompleteAction(presenter);
    }

    @Override
    public void a() {
        HomeMapPresenter.onStopGetChargersComplete(this.presenter);
    }
}
