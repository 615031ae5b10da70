/*
 * Delivers the single-share RedPacketModel from loadActivitySingleInfo to the caller after the
 * progress shown on subscribe has been hidden.
 */
package com.normero.chargerbaby.client.red_packets;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

final class ActivitySingleSuccessConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private ActivitySingleSuccessConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new ActivitySingleSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object model) throws Exception {
        // Hiding comes first, so the indicator is cleared even if the callback later throws.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // A stream of any other type fails this cast. An exception thrown here reaches
            // ActivitySingleErrorConsumer, so the same callback can be called twice, first with a
            // model and then with null.
            callback.accept((RedPacketModel) model);
        }
    }
}
