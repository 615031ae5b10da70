package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Owner and orderId are bound once at creation and passed unchanged, with the view, to
 * OrderStatusButtons.onShareClick.
 */
final class ShareClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private ShareClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new ShareClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onShareClick(this.owner, this.orderId, view);
    }
}
