package com.normero.chargerbaby.client.home.order_cancel;

import android.view.View;

/**
 * Holds the holder, position and model from bind time; each bind makes a new listener, so the
 * position matches that row.
 */
final class OrderCancelItemClickListener implements View.OnClickListener {
    private final OrderCancelVH viewHolder;
    private final int position;
    private final OrderCancelModel model;

    private OrderCancelItemClickListener(OrderCancelVH viewHolder, int position, OrderCancelModel model) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.model = model;
    }

    public static View.OnClickListener create(OrderCancelVH viewHolder, int position, OrderCancelModel model) {
        return new OrderCancelItemClickListener(viewHolder, position, model);
    }

    @Override
    public void onClick(View v) {
        OrderCancelVH.handleItemClick(viewHolder, position, model, v);
    }
}
