/*
 * Click listener for the award dialog's balance link: it dismisses the dialog when one was
 * supplied and then starts MineBalanceActivity from the clicked view's context, even when the
 * dialog is null.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.app.Dialog;
import android.view.View;

import com.normero.chargerbaby.client.mine.balance.MineBalanceActivity;

final class BalanceClickListener implements View.OnClickListener {
    private final Dialog dialog;

    private BalanceClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new BalanceClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        MineBalanceActivity.start(v.getContext());
    }
}
