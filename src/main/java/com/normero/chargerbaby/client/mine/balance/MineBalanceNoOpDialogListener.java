/*
 * A shared listener for the cancel button of the negative-balance dialog. It forwards to
 * MineBalanceFragment.onRechargeDialogCancelled, whose body is empty, so one instance serves every
 * dialog.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.content.DialogInterface;

final class MineBalanceNoOpDialogListener implements DialogInterface.OnClickListener {
  private static final MineBalanceNoOpDialogListener instance = new MineBalanceNoOpDialogListener();

  private MineBalanceNoOpDialogListener() {}

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MineBalanceFragment.onRechargeDialogCancelled(dialog, which);
  }
}
