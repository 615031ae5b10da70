/*
 * Click listener bound to one OrderModel at creation; each tap hands that model and the tapped
 * view to OrderStatusButtons.onModelClick.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;

final class OrderModelClickListener implements View.OnClickListener {
    /**
     * Never reassigned, so a different model needs a new listener from create.
     */
    private final OrderModel model;

    private OrderModelClickListener(OrderModel model) {
        this.model = model;
    }

    public static View.OnClickListener create(OrderModel model) {
        return new OrderModelClickListener(model);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onModelClick(this.model, view);
    }
}
