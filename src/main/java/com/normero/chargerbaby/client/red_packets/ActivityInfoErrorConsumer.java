/*
 * Handles failure of the activity-info request. It ends the wait progress that
 * ShowInfoProgressConsumer started, reports failure to the caller's callback as null, and then
 * prints the stack trace.
 */
package com.normero.chargerbaby.client.red_packets;

final class ActivityInfoErrorConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private ActivityInfoErrorConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new ActivityInfoErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // mView can be null, so the hide step is skipped rather than throwing.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        // Null is the failure signal. A null callback is allowed and only skips this step; if the
        // callback throws, the stack trace below is not printed.
        if (callback != null) {
            callback.accept(null);
        }
        ((Throwable) throwable).printStackTrace();
    }
}
