package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * One instance per owner and orderId pair; each tap forwards both, plus the tapped view, to
 * OrderStatusButtons.onDetailClick.
 */
final class DetailClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private DetailClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new DetailClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onDetailClick(this.owner, this.orderId, view);
    }
}
