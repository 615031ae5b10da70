/*
 * Click listener that binds an order id, a cancel-order layout and the dialog showing it. On each
 * click it hands all of them, with the presenter and the clicked view, to
 * HomeMainPresenter.handleCancelOrderClick.
 */
package com.normero.chargerbaby.client.home.main;

import android.app.Dialog;
import android.view.View;

import com.normero.chargerbaby.client.home.order_cancel.OrderCancelLayout;

final class CancelOrderClickListener implements View.OnClickListener {
    private final HomeMainPresenter controller;
    /**
     * Fixed at creation, so each click acts on the order id the listener was built with.
     */
    private final String orderId;
    private final OrderCancelLayout layout;
    private final Dialog dialog;

    private CancelOrderClickListener(HomeMainPresenter controller, String orderId, OrderCancelLayout layout, Dialog dialog) {
        this.controller = controller;
        this.orderId = orderId;
        this.layout = layout;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(HomeMainPresenter controller, String orderId, OrderCancelLayout layout, Dialog dialog) {
        return new CancelOrderClickListener(controller, orderId, layout, dialog);
    }

    @Override
    public void onClick(View v) {
        HomeMainPresenter.handleCancelOrderClick(controller, orderId, layout, dialog, v);
    }
}
