package com.normero.chargerbaby.common.login;

import android.content.DialogInterface;

/**
 * This holds no state, so one shared instance serves every dialog. A click dismisses the
 * dialog it came from.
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
        dialog.dismiss();
    }
}
