/*
 * doOnSubscribe hook used by contactBusiness: as soon as the request is subscribed, it shows the
 * view's wait progress and ignores the Disposable it receives.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import io.reactivex.functions.Consumer;

final class HistoryShowProgressConsumer implements Consumer {
    private final ExchangeHistoryPresenter presenter;

    private HistoryShowProgressConsumer(ExchangeHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        presenter.mView.showWaitProgress();
    }

    public static Consumer create(ExchangeHistoryPresenter presenter) {
        return new HistoryShowProgressConsumer(presenter);
    }
}
