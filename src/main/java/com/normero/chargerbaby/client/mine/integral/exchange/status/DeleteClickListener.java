package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

/**
 * Keeps the owner and orderId from creation and passes both, with the view, to
 * OrderStatusButtons.onDeleteClick on every tap.
 */
final class DeleteClickListener implements View.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private DeleteClickListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener owner, String orderId) {
        return new DeleteClickListener(owner, orderId);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onDeleteClick(this.owner, this.orderId, view);
    }
}
