/*
 * Dialog button listener that binds an OrderActionListener and an entity JSON string when created.
 * On each click it passes both, with the dialog and the pressed button index, to
 * OrderStatusButtons.dismissDialog.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    private final OrderActionListener owner;
    private final String entityJson;

    private DismissDialogClickListener(OrderActionListener owner, String entityJson) {
        this.owner = owner;
        this.entityJson = entityJson;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static DialogInterface.OnClickListener create(OrderActionListener owner, String entityJson) {
        return new DismissDialogClickListener(owner, entityJson);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderStatusButtons.dismissDialog(owner, entityJson, dialog, which);
    }
}
