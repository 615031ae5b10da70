/*
 * OrderCloseDialog callback that binds an owner and an order number when created. When a reason is
 * selected, it passes them, with the view, the entity JSON and the reason code, to
 * OrderStatusButtons.onItemAction.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class ItemActionListener implements OrderCloseDialog.OrderCloseCallback {

    private final OrderActionListener owner;
    private final String orderNumber;

    private ItemActionListener(OrderActionListener owner, String orderNumber) {
        this.owner = owner;
        this.orderNumber = orderNumber;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static OrderCloseDialog.OrderCloseCallback create(OrderActionListener owner, String orderNumber) {
        return new ItemActionListener(owner, orderNumber);
    }

    @Override
    public void onReasonSelected(View view, String entityJson, String code) {
        OrderStatusButtons.onItemAction(owner, orderNumber, view, entityJson, code);
    }
}
