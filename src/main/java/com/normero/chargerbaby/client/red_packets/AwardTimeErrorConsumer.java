/*
 * Handles failure of the award-count request. It hides the progress from ShowTimeProgressConsumer,
 * hands the callback null, and prints the stack trace.
 */
package com.normero.chargerbaby.client.red_packets;

final class AwardTimeErrorConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private AwardTimeErrorConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new AwardTimeErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Progress is only hidden while a view is attached to the presenter.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // Null marks the failure because the Throwable is not passed on. If the callback
            // throws here, the exception escapes accept before printStackTrace runs.
            callback.accept(null);
        }
        ((Throwable) throwable).printStackTrace();
    }
}
