package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Each instance keeps its own owner and orderId and passes both, with the tapped view, to
 * OrderStatusButtons.onRefundClick.
 */
final class RefundClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private RefundClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new RefundClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onRefundClick(this.owner, this.orderId, view);
    }
}
