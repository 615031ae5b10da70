package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Owner and key are fixed per instance, so the pay handler receives them with the clicked view.
 */
final class SellerDeleteClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private SellerDeleteClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new SellerDeleteClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onSellerDeleteClick(this.owner, this.key, view);
    }
}
