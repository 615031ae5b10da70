package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Each instance keeps its own owner and key and passes both, with the tapped view, to
 * OrderStatusButtons.onRefundClick.
 */
final class RefundClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private RefundClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new RefundClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onRefundClick(this.owner, this.key, view);
    }
}
