package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Keeps the owner and key from creation and passes both, with the view, to
 * OrderStatusButtons.onDeleteClick on every tap.
 */
final class DeleteClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private DeleteClickListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static View.OnClickListener create(OrderActionListener owner, String key) {
        return new DeleteClickListener(owner, key);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onDeleteClick(this.owner, this.key, view);
    }
}
