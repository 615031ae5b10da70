/*
 * Click listener that keeps an OrderPirceInfo and a names array from creation. On each click it
 * passes them, with the presenter and the clicked view, to
 * HomeMainPresenter.handleOrderPriceListClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

final class OrderPriceListClickListener implements View.OnClickListener {
    private final HomeMainPresenter controller;
    private final OrderPirceInfo priceInfo;
    /**
     * Kept by reference, so the handler sees the array's contents as they are at click time.
     */
    private final String[] names;

    private OrderPriceListClickListener(HomeMainPresenter controller, OrderPirceInfo priceInfo, String[] names) {
        this.controller = controller;
        this.priceInfo = priceInfo;
        this.names = names;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, OrderPirceInfo priceInfo, String[] names) {
        return new OrderPriceListClickListener(controller, priceInfo, names);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleOrderPriceListClick(controller, priceInfo, names, v);
    }
}
