/*
 * Click listener that dismisses its owner's current dialog, read when the click happens. A null
 * field means no show method has run yet.
 */
package com.normero.chargerbaby.common.dialog;

import android.view.View;

final class DialogCloseListener implements View.OnClickListener {
    private final DescriptionDialog owner;

    private DialogCloseListener(DescriptionDialog owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(DescriptionDialog owner) {
        return new DialogCloseListener(owner);
    }

    @Override
    public void onClick(View v) {
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
    }
}
