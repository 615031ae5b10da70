package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.DialogInterface;

/**
 * Dialog button listener that passes its owner and orderId, plus the dialog and its which value, to
 * OrderStatusButtons.onNegativeClick.
 */
final class NegativeDialogListener implements DialogInterface.OnClickListener {
    private final OrderActionListener owner;
    private final String orderId;

    private NegativeDialogListener(OrderActionListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static DialogInterface.OnClickListener create(OrderActionListener owner, String orderId) {
        return new NegativeDialogListener(owner, orderId);
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        OrderStatusButtons.onNegativeClick(this.owner, this.orderId, dialog1, which);
    }
}
