/*
 * RxJava error consumer that captures a HomeMapPresenter, a callback Consumer and a boolean flag
 * at creation, then forwards each Throwable with all three to HomeMapPresenter.handleFlaggedError.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class FlaggedErrorConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;
    private final boolean enabled;

    private FlaggedErrorConsumer(HomeMapPresenter home, Consumer callback, boolean enabled) {
        this.home = home;
        this.callback = callback;
        this.enabled = enabled;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback, boolean enabled) {
        return new FlaggedErrorConsumer(home, callback, enabled);
    }

    @Override
    public void accept(Object value) {
        // The flag is passed through without being tested here, so the handler decides what it
        // means.
        HomeMapPresenter.handleFlaggedError(home, callback, enabled, (Throwable) value);
    }
}
