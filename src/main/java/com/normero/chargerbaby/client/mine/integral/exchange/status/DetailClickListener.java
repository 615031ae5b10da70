package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * One instance per owner and key pair; each tap forwards both, plus the tapped view, to
 * OrderStatusButtons.onDetailClick.
 */
final class DetailClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private DetailClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new DetailClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onDetailClick(this.owner, this.key, view);
    }
}
