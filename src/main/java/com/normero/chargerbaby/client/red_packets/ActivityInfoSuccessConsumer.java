/*
 * Handles a successful activity-info response. It hides the wait progress shown on subscribe and
 * hands the RedPacketModel to the caller.
 */
package com.normero.chargerbaby.client.red_packets;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

final class ActivityInfoSuccessConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private ActivityInfoSuccessConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new ActivityInfoSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object model) throws Exception {
        // The view is guarded separately, so a null view does not stop the callback from running.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            // The model is non-null here because RxJava 2 forbids null emissions. If this callback
            // throws, RxJava's lambda observer routes the exception to ActivityInfoErrorConsumer,
            // which then hides progress again and passes null.
            callback.accept((RedPacketModel) model);
        }
    }
}
