/*
 * Consumer for the fragment's refresh event that ignores the event value and calls loadOrder,
 * which refetches the order by its current id.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import io.reactivex.functions.Consumer;

final class RefreshConsumer implements Consumer{

    private final IntegralExchangeDetailFragment fragment;

    private RefreshConsumer(final IntegralExchangeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(final IntegralExchangeDetailFragment fragment){
        return new RefreshConsumer(fragment);
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.loadOrder();
    }
}
