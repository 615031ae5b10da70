/*
 * RxJava completion Action bound to one HomeMapPresenter; run takes no value and calls the static
 * HomeMapPresenter.onHomeCompleted with that presenter.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Action;

final class HomeCompletionAction implements Action {
    private final HomeMapPresenter home;

    private HomeCompletionAction(HomeMapPresenter home) {
        this.home = home;
    }

    public static Action create(HomeMapPresenter home) {
        return new HomeCompletionAction(home);
    }

    @Override
    public void run() {
        HomeMapPresenter.onHomeCompleted(home);
    }
}
