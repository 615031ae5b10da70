package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;

import io.reactivex.functions.Consumer;

/**
 * Success callback for the order-detail request. It casts each emitted value to OrderModel and
 * passes it to the presenter's static onOrderLoaded.
 */
final class OrderDetailSuccessConsumer implements Consumer {

    private final IntegralExchangeDetailPresenter presenter;

    private OrderDetailSuccessConsumer(IntegralExchangeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        IntegralExchangeDetailPresenter.onOrderLoaded(presenter, (OrderModel) object);
    }

    public static Consumer create(IntegralExchangeDetailPresenter presenter) {
        return new OrderDetailSuccessConsumer(presenter);
    }
}
