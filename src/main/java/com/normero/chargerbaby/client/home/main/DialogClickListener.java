package com.normero.chargerbaby.client.home.main;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that binds one Dialog at creation and passes it, with the clicked view, to
 * HomeActivity.closeDialog.
 */
final class DialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    private DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new DialogClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.closeDialog(dialog, v);
    }
}
