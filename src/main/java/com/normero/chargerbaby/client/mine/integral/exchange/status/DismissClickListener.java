/*
 * Click handler that closes the stored dialog. showConfirmDialog attaches it to the cancel view.
 * With a null dialog, a tap has no effect.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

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
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
