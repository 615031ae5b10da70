package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;

import io.reactivex.functions.Consumer;

/**
 * Success callback for the order-detail request. It casts each emitted value to OrderModel and
 * passes it to the presenter's onOrderLoaded.
 */
final class OrderDetailSuccessConsumer implements Consumer {

    private final IntegralExchangeDetailPresenter presenter;

    private OrderDetailSuccessConsumer(IntegralExchangeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        presenter.onOrderLoaded((OrderModel) object);
    }

    public static Consumer create(IntegralExchangeDetailPresenter presenter) {
        return new OrderDetailSuccessConsumer(presenter);
    }
}
