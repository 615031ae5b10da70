/*
 * Listener for the confirm button of the negative-balance dialog. It keeps the fragment so
 * MineBalanceFragment.onRechargeDialogConfirmed can open the recharge screen from that fragment's
 * activity, whichever button index arrives.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.content.DialogInterface;

final class MineBalanceRechargeDialogListener implements DialogInterface.OnClickListener {
  private final MineBalanceFragment fragment;

  private MineBalanceRechargeDialogListener(MineBalanceFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(MineBalanceFragment fragment) {
    return new MineBalanceRechargeDialogListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MineBalanceFragment.onRechargeDialogConfirmed(fragment, dialog, which);
  }
}
