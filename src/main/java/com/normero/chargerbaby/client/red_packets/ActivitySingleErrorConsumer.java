/*
 * Handles failure of the single-share info request. It hides the progress from
 * ShowSingleProgressConsumer, gives the callback null, and logs the Throwable's stack trace.
 */
package com.normero.chargerbaby.client.red_packets;

final class ActivitySingleErrorConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private ActivitySingleErrorConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new ActivitySingleErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // This is the same null-view guard as on the success side, so a missing view never blocks
        // the callback.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // The callback receives null rather than the error. Callers must treat null as
            // failure; the Throwable is only printed afterwards.
            callback.accept(null);
        }
        ((Throwable) throwable).printStackTrace();
    }
}
