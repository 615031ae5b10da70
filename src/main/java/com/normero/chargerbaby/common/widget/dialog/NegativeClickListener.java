/*
 * Handles the negative button of a CustomDialog, calling the Builder's negativeListener, read when
 * the click happens, with BUTTON_NEGATIVE.
 */
package com.normero.chargerbaby.common.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.normero.chargerbaby.common.widget.dialog.CustomDialog.Builder;

final class NegativeClickListener implements View.OnClickListener {

    private final Builder builder;
    private final CustomDialog dialog;


    private NegativeClickListener(Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Builder builder, CustomDialog dialog) {
        return new NegativeClickListener(builder, dialog);
    }

    @Override
    public void onClick(View v) {
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(dialog,
                    DialogInterface.BUTTON_NEGATIVE);
        }
        // Dismisses even with no listener, and only after the callback, so the callback runs while
        // the dialog is still showing.
        dialog.dismiss();
    }
}
