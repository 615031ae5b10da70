/*
 * Passes the RedPacketAwardModel from loadTodoAward to the caller after clearing the wait
 * progress.
 */
package com.normero.chargerbaby.client.red_packets;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;

final class TodoAwardSuccessConsumer implements io.reactivex.functions.Consumer {

    private final RedPacketsPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private TodoAwardSuccessConsumer(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(RedPacketsPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new TodoAwardSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object model) throws Exception {
        // Hiding happens before the callback, so a callback that opens new UI does not compete
        // with the indicator.
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
        }
        if (callback != null) {
            callback.accept((RedPacketAwardModel) model);
        }
    }
}
