/*
 * Close icon handler for the removal dialog that dismisses the fragment's current dialog and does
 * nothing else, leaving the reason list and deposit untouched.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    private final RemoveBalanceReasonFragment fragment;

    private DismissDialogListener(RemoveBalanceReasonFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RemoveBalanceReasonFragment fragment) {
        return new DismissDialogListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The null check covers a fragment whose dialog field was never assigned.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
