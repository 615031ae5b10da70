/*
 * Handles failure of the award-status update. It hides progress, reports false to the callback,
 * and prints the stack trace.
 */
package com.normero.chargerbaby.client.red_packets;

final class UpdateAwardErrorConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private UpdateAwardErrorConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new UpdateAwardErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // The null check lets the false result still reach the callback when no view is attached.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // False, not null, is passed, because this callback is typed as Boolean. A throwing
            // callback skips the stack trace below.
            callback.accept(false);
        }
        ((Throwable) throwable).printStackTrace();
    }
}
