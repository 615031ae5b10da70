/*
 * Handles failure of the award request. It hides the progress from ShowAwardProgressConsumer,
 * reports null to the callback, and prints the stack trace.
 */
package com.normero.chargerbaby.client.red_packets;

final class TodoAwardErrorConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private TodoAwardErrorConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new TodoAwardErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // The null check lets the error path finish even when no view is attached.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // Null is the only failure signal the caller gets, so the callback must not read
            // fields from its argument without checking it first.
            callback.accept(null);
        }
        ((Throwable) throwable).printStackTrace();
    }
}
