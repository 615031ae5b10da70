/*
 * Dialog button listener that forwards the dialog, the button code and the presenter captured at
 * creation to HomeMainPresenter.handleDialogOk.
 */
package com.normero.chargerbaby.client.home.main;

import android.content.DialogInterface;

final class DialogOkClickListener implements DialogInterface.OnClickListener {
    private final HomeMainPresenter controller;

    private DialogOkClickListener(HomeMainPresenter controller) {
        this.controller = controller;
    }

    public static DialogInterface.OnClickListener create(HomeMainPresenter controller) {
        return new DialogOkClickListener(controller);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeMainPresenter.handleDialogOk(controller, dialog, which);
    }
}
