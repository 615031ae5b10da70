/*
 * Dialog button listener that binds an OrderActionListener and an order number, not an entity JSON
 * string, when created. On each click it passes both, with the dialog and the pressed button
 * index, to OrderStatusButtons.submitDialog.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.DialogInterface;

final class SubmitDialogClickListener implements DialogInterface.OnClickListener {

    private final OrderActionListener owner;
    private final String orderNumber;

    private SubmitDialogClickListener(OrderActionListener owner, String orderNumber) {
        this.owner = owner;
        this.orderNumber = orderNumber;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static DialogInterface.OnClickListener create(OrderActionListener owner, String orderNumber) {
        return new SubmitDialogClickListener(owner, orderNumber);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderStatusButtons.submitDialog(owner, orderNumber, dialog, which);
    }
}
