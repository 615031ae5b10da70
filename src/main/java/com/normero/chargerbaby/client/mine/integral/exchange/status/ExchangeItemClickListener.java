package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Captures the owner and orderId at creation, so every click hands them and the tapped view to
 * OrderStatusButtons.onItemClick.
 */
final class ExchangeItemClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private ExchangeItemClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new ExchangeItemClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onItemClick(this.owner, this.orderId, view);
    }
}
