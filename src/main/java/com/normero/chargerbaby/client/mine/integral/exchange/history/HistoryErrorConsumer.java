/*
 * Error callback for presenter requests: it hides the view's wait progress so the screen does not
 * stay in a loading state, then prints the Throwable's stack trace.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import io.reactivex.functions.Consumer;

final class HistoryErrorConsumer implements Consumer {
    private final ExchangeHistoryPresenter presenter;

    private HistoryErrorConsumer(ExchangeHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        presenter.mView.hideWaitProgress();
        ((Throwable) object).printStackTrace();
    }

    public static Consumer create(ExchangeHistoryPresenter presenter) {
        return new HistoryErrorConsumer(presenter);
    }
}
