package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Opens the close-reason dialog. The chosen reason is handed to ItemSelectListener together with
 * the callback and order id.
 */
final class PayClickListener implements View.OnClickListener {
    private final OrderActionListener callback;
    private final String orderId;

    private PayClickListener(OrderActionListener callback, String orderId) {
        this.callback = callback;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener callback, String orderId) {
        return new PayClickListener(callback, orderId);
    }

    @Override
    public void onClick(View v) {
        OrderCloseDialog.showCloseReasonDialog(v.getContext(), ItemSelectListener.create(callback, orderId));

    }
}
