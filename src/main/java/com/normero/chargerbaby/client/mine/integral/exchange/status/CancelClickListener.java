/*
 * Click handler that closes the dialog it was created with. OrderCloseDialog attaches it to the
 * cancel view of the close-reason picker. With a null dialog, a tap does nothing.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final Dialog dialog;

    private CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new CancelClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
