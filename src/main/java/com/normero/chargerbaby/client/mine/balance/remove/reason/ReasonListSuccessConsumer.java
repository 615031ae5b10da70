/*
 * Success callback for the reason list request. It hides the spinner when a view is attached and
 * then hands the emitted list to the wrapped listener.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class ReasonListSuccessConsumer implements Consumer {
    private final RemoveBalancePresenterImpl presenter;
    private final Consumer successListener;

    private ReasonListSuccessConsumer(RemoveBalancePresenterImpl presenter, Consumer successListener) {
        this.presenter = presenter;
        this.successListener = successListener;
    }

    public static Consumer create(RemoveBalancePresenterImpl presenter, Consumer successListener) {
        return new ReasonListSuccessConsumer(presenter, successListener);
    }

    @Override
    public void accept(Object reasons) throws Exception {
        ArrayList<RemoveBalanceReasonModel> models = (ArrayList) reasons;
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();

        }
        // The list is forwarded even when no view is attached, whether or not it is empty. A null
        // listener simply drops it.
        if (successListener != null) {
            successListener.accept(models);
        }
    }
}
