/*
 * Confirm-button handler for OrderCloseDialog.showConfirmDialog. It reports fixed values to the
 * callback and then closes the dialog.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.app.Dialog;
import android.view.View;

import com.normero.lib.thirdutils.utils.ProcessUtil;

final class ConfirmClickListener implements View.OnClickListener {
    private final OrderCloseDialog.OrderCloseCallback callback;
    private final Dialog dialog;

    private ConfirmClickListener(OrderCloseDialog.OrderCloseCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(OrderCloseDialog.OrderCloseCallback callback, Dialog dialog) {
        return new ConfirmClickListener(callback, dialog);
    }

    @Override
    public void onClick(View v) {
        // While ProcessUtil reports that processing is under way, the tap is ignored. The callback
        // does not run and the dialog stays open.
        if(ProcessUtil.isProcessing()) {
            return;
        }

        if (callback != null) {
            // String.valueOf(false) yields "false", which goes in the status slot; "0" goes in the
            // detail slot.
            callback.onReasonSelected(v, String.valueOf(false), "0");
        }

        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
