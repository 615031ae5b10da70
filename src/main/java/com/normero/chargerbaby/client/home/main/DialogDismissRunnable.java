package com.normero.chargerbaby.client.home.main;

import android.app.Dialog;

/**
 * Holds one dialog, fixed at creation, and hands it to RedPacketImageTarget.dismissDialog
 * when run.
 */
final class DialogDismissRunnable implements Runnable {
    private final Dialog dialog;

    private DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    public static Runnable create(Dialog dialog) {
        return new DialogDismissRunnable(dialog);
    }

    @Override
    public void run() {
        RedPacketImageTarget.dismissDialog(this.dialog);
    }
}
