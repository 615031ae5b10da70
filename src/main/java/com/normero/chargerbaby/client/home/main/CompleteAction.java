/*
 * Serves as an RxJava completion Action bound to one presenter, forwarding to the static
 * HomeMapPresenter.onStopGetChargersComplete with that presenter.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Action;

final class CompleteAction implements Action {
    private final HomeMapPresenter presenter;

    private CompleteAction(HomeMapPresenter homeMapPresenter) {
        this.presenter = homeMapPresenter;
    }

    public static Action create(HomeMapPresenter presenter) {
        return new CompleteAction(presenter);
    }

    @Override
    public void run() {
        HomeMapPresenter.onStopGetChargersComplete(this.presenter);
    }
}
