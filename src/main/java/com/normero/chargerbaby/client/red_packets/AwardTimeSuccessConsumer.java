/*
 * Passes the award-count result of loadAwardTime to the caller once the wait progress shown on
 * subscribe has been hidden.
 */
package com.normero.chargerbaby.client.red_packets;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketTimeModel;

final class AwardTimeSuccessConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private AwardTimeSuccessConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new AwardTimeSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object model) throws Exception {
        // This is guarded because mView can be null; without the guard the callback would never be
        // reached.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // The cast throws ClassCastException for any other emitted type. The value is
            // non-null, which lets callers tell it apart from the error consumer's null.
            callback.accept((RedPacketTimeModel) model);
        }
    }
}
