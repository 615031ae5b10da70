package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Owner and key are bound once at creation and passed unchanged, with the view, to
 * OrderStatusButtons.onShareClick.
 */
final class ShareClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private ShareClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new ShareClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onShareClick(this.owner, this.key, view);
    }
}
