package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Captures the owner and key at creation, so every click hands them and the tapped view to
 * OrderStatusButtons.onItemClick.
 */
final class ExchangeItemClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private ExchangeItemClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new ExchangeItemClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onItemClick(this.owner, this.key, view);
    }
}
