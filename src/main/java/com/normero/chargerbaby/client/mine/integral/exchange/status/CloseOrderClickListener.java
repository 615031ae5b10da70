/*
 * Click handler that opens the close-reason picker for one order. It passes the picker an
 * ItemSelectListener built from the stored callback and order id, so the reason chosen later is
 * reported against this order.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class CloseOrderClickListener implements View.OnClickListener {
    private final OrderActionListener callback;
    private final String orderId;

    private CloseOrderClickListener(OrderActionListener callback, String orderId) {
        this.callback = callback;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener callback, String orderId) {
        return new CloseOrderClickListener(callback, orderId);
    }

    @Override
    public void onClick(View v) {
        OrderCloseDialog.showCloseReasonDialog(v.getContext(), ItemSelectListener.create(callback, orderId));

    }
}
