/*
 * Runs when the exchange request is subscribed and shows the presenter view's wait progress.
 * ExchangeResultConsumer or ExchangeErrorConsumer hide it again.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import io.reactivex.functions.Consumer;

final class ExchangeProgressConsumer implements Consumer{
    private final IntegralMainPresenter presenter;

    private ExchangeProgressConsumer(IntegralMainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(IntegralMainPresenter presenter) {
        return new ExchangeProgressConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        presenter.mView.showWaitProgress();
    }
}
