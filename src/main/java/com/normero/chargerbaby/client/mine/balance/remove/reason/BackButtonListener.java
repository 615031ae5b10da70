/*
 * Click handler for the title bar back button. It pops the reason fragment through the fragment's
 * pop method, and it holds only the fragment passed to create.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    private final RemoveBalanceReasonFragment fragment;

    private BackButtonListener(RemoveBalanceReasonFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RemoveBalanceReasonFragment fragment) {
        return new BackButtonListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
