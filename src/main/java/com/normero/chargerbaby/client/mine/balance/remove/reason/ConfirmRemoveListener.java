/*
 * Confirm button handler for the removal dialog. It dismisses the dialog and asks the presenter to
 * refund the deposit, using the reason text that was captured when the dialog was built.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.view.View;

import com.normero.chargerbaby.common.utils.ClickFilter;

final class ConfirmRemoveListener implements View.OnClickListener {
    private final RemoveBalanceReasonFragment fragment;
    private final String reason;

    private ConfirmRemoveListener(RemoveBalanceReasonFragment fragment, String reason) {
        this.fragment = fragment;
        this.reason = reason;
    }

    public static View.OnClickListener create(RemoveBalanceReasonFragment fragment, String reason) {
        return new ConfirmRemoveListener(fragment, reason);
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickFilter flags as fast are ignored, so repeated taps do not each start a
        // refund request.
        if (!ClickFilter.isFastClick()) {
            if (fragment.dialog != null) {
                fragment.dialog.dismiss();
            }
            fragment.mPresenter.refundDeposit(reason);
        }
    }
}
