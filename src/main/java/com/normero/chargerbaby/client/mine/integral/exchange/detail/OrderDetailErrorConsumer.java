package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the order-detail request. It casts the emitted value to Throwable and passes
 * it to the presenter's onOrderLoadError.
 */
final class OrderDetailErrorConsumer implements Consumer {
    private final IntegralExchangeDetailPresenter presenter;

    private OrderDetailErrorConsumer(IntegralExchangeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        presenter.onOrderLoadError((Throwable) object);
    }

    public static Consumer create(IntegralExchangeDetailPresenter presenter) {
        return new OrderDetailErrorConsumer(presenter);
    }
}
