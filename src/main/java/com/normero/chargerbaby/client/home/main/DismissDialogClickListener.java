/*
 * Click listener that holds one Dialog and, on each click, passes it with the clicked view to the
 * static HomeActivity.closeDialog.
 */
package com.normero.chargerbaby.client.home.main;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * No activity is captured, only the dialog.
     */
    private final Dialog dialog;

    private DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new DismissDialogClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.closeDialog(dialog, v);
    }
}
