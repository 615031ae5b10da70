/*
 * RxJava success consumer keeping a HomeMapPresenter and a callback Consumer from create; each
 * OrderPirceInfo is handed with both to the static HomeMapPresenter.handleOrderPrice.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import io.reactivex.functions.Consumer;

final class OrderPriceConsumer2 implements Consumer {
    private final HomeMapPresenter home;
    private final Consumer callback;

    private OrderPriceConsumer2(HomeMapPresenter home, Consumer callback) {
        this.home = home;
        this.callback = callback;
    }

    public static Consumer create(HomeMapPresenter home, Consumer callback) {
        return new OrderPriceConsumer2(home, callback);
    }

    @Override
    public void accept(Object value) {
        // Values of other types throw ClassCastException before the handler runs.
        HomeMapPresenter.handleOrderPrice(home, callback, (OrderPirceInfo) value);
    }
}
