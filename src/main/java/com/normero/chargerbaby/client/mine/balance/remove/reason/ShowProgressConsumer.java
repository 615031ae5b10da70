/*
 * Runs when the refund request is subscribed and shows the wait spinner if a view is attached. The
 * refund success or error consumer hides it again.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import io.reactivex.functions.Consumer;

final class ShowProgressConsumer implements Consumer {
    private final RemoveBalancePresenterImpl presenter;

    private ShowProgressConsumer(RemoveBalancePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RemoveBalancePresenterImpl presenter) {
        return new ShowProgressConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
