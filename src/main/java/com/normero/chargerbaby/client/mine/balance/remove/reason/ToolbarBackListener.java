/*
 * Cancel button handler that pops the reason fragment, giving the same result as the title bar
 * back button handled by BackButtonListener.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.view.View;

final class ToolbarBackListener implements View.OnClickListener {
    private final RemoveBalanceReasonFragment fragment;

    private ToolbarBackListener(RemoveBalanceReasonFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RemoveBalanceReasonFragment fragment) {
        return new ToolbarBackListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
