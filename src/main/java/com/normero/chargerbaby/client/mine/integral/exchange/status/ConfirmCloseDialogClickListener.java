/*
 * Dialog button listener that binds an OrderActionListener and an entity JSON string when created.
 * On each click it passes both, with the dialog and the pressed button index, to
 * OrderStatusButtons.confirmCloseDialog.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.DialogInterface;

final class ConfirmCloseDialogClickListener implements DialogInterface.OnClickListener {

    private final OrderActionListener owner;
    private final String entityJson;

    private ConfirmCloseDialogClickListener(OrderActionListener owner, String entityJson) {
        this.owner = owner;
        this.entityJson = entityJson;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static DialogInterface.OnClickListener create(OrderActionListener owner, String entityJson) {
        return new ConfirmCloseDialogClickListener(owner, entityJson);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderStatusButtons.confirmCloseDialog(owner, entityJson, dialog, which);
    }
}
