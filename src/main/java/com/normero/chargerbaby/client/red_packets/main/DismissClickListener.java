/*
 * Click listener that closes the dialog it was built with; the dialog's close button uses it. A
 * null dialog makes each click do nothing.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    private DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new DismissClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
