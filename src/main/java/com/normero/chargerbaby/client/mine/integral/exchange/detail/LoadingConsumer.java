/*
 * Consumer passed to doOnSubscribe that shows the presenter's wait indicator.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import io.reactivex.functions.Consumer;

final class LoadingConsumer implements Consumer{

    private final IntegralExchangeDetailPresenter presenter;

    private LoadingConsumer(final IntegralExchangeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(final IntegralExchangeDetailPresenter presenter){
        return new LoadingConsumer(presenter);
    }

    /**
     * Ignores its argument and reads presenter.mView directly, so the view must be attached
     * through setVM before the request is subscribed.
     */
    @Override
    public void accept(Object o) throws Exception {
        presenter.mView.showWaitProgress();
    }
}
