/*
 * Reports a completed award-status update to the caller as true after hiding the wait progress.
 */
package com.normero.chargerbaby.client.red_packets;

final class UpdateAwardSuccessConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private UpdateAwardSuccessConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new UpdateAwardSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object response) throws Exception {
        // The view is guarded like every consumer in this package, so a null view never blocks the
        // result.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // True is sent for any response without reading it, so a server-side rejection inside
            // the body still reads as success here.
            callback.accept(true);
        }
    }
}
