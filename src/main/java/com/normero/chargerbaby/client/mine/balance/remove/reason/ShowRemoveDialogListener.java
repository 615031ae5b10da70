/*
 * Remove button handler that opens the confirmation dialog. Each tap calls showRemoveDialog, which
 * builds a new dialog from the currently checked reason.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.view.View;

final class ShowRemoveDialogListener implements View.OnClickListener {
    private final RemoveBalanceReasonFragment fragment;

    private ShowRemoveDialogListener(RemoveBalanceReasonFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RemoveBalanceReasonFragment fragment) {
        return new ShowRemoveDialogListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showRemoveDialog();
    }
}
