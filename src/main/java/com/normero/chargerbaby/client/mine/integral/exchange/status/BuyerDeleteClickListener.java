package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Each instance carries its own owner and key, so each item needs a new one, unlike the stateless
 * shared listeners.
 */
final class BuyerDeleteClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private BuyerDeleteClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new BuyerDeleteClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onBuyerDeleteClick(this.owner, this.key, view);
    }
}
