/*
 * Runs when the reason list request is subscribed and shows the wait spinner if the presenter
 * still has a view. The list success and error consumers hide it again.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import io.reactivex.functions.Consumer;

final class RefreshProgressConsumer implements Consumer {
    private final RemoveBalancePresenterImpl presenter;

    private RefreshProgressConsumer(RemoveBalancePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RemoveBalancePresenterImpl presenter) {
        return new RefreshProgressConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        if (presenter.mView != null) {
            presenter.mView.showWaitProgress();
        }
    }
}
