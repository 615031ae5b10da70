package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Owner and orderId are fixed per instance, so the pay handler receives them with the clicked view.
 */
final class SellerDeleteClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private SellerDeleteClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new SellerDeleteClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onSellerDeleteClick(this.owner, this.orderId, view);
    }
}
