/*
 * Success callback used by updateStatus: it ignores the response, asks the view to refresh (in the
 * fragment this refetches the list), and then hides the wait progress.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import io.reactivex.functions.Consumer;

final class HistorySuccessConsumer implements Consumer {
    private final ExchangeHistoryPresenter presenter;

    private HistorySuccessConsumer(ExchangeHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        presenter.mView.refresh();
        presenter.mView.hideWaitProgress();
    }

    public static Consumer create(ExchangeHistoryPresenter presenter) {
        return new HistorySuccessConsumer(presenter);
    }
}
