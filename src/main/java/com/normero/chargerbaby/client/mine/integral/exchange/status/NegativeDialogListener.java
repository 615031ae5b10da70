package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.DialogInterface;

/**
 * Dialog button listener that passes its owner and key, plus the dialog and its which value, to
 * OrderStatusButtons.onNegativeClick.
 */
final class NegativeDialogListener implements DialogInterface.OnClickListener {
    private final OrderActionListener owner;
    private final String key;

    private NegativeDialogListener(OrderActionListener owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static DialogInterface.OnClickListener create(OrderActionListener owner, String key) {
        return new NegativeDialogListener(owner, key);
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        OrderStatusButtons.onNegativeClick(this.owner, this.key, dialog1, which);
    }
}
