/*
 * Handles the positive button of a CustomDialog, calling the Builder's current positiveListener
 * with BUTTON_POSITIVE.
 */
package com.normero.chargerbaby.common.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.normero.chargerbaby.common.widget.dialog.CustomDialog.Builder;

final class PositiveClickListener implements View.OnClickListener {

    private final Builder builder;
    private final CustomDialog dialog;


    private PositiveClickListener(Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Builder builder, CustomDialog dialog) {
        return new PositiveClickListener(builder, dialog);
    }

    @Override
    public void onClick(View v) {
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(dialog,
                    DialogInterface.BUTTON_POSITIVE);
        }
        // Runs whether or not a listener is set, after the listener returns. The dismissal also
        // fires any OnDismissListener the dialog was given.
        dialog.dismiss();

    }
}
