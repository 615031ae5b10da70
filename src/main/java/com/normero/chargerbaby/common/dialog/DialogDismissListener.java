/*
 * Click listener that dismisses the dialog held by its owner at click time, ignoring clicks while
 * that field is still null.
 */
package com.normero.chargerbaby.common.dialog;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    private final DescriptionDialog owner;

    private DialogDismissListener(DescriptionDialog owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(DescriptionDialog owner) {
        return new DialogDismissListener(owner);
    }

    @Override
    public void onClick(View v) {
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
    }
}
