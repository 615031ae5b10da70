package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Each instance carries its own owner and orderId, so each item needs a new one, unlike the stateless
 * shared listeners.
 */
final class BuyerDeleteClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private BuyerDeleteClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new BuyerDeleteClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onBuyerDeleteClick(this.owner, this.orderId, view);
    }
}
