package com.normero.chargerbaby.common.login;

import android.content.DialogInterface;

/**
 * This holds no state, so one shared instance serves every dialog. Clicks are forwarded to
 * LoginActivity with the dialog and button.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.access$2800(dialog, which);
    }
}
