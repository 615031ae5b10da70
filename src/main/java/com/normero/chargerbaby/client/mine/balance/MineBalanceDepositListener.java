/*
 * Click listener for the deposit button. Each click calls MineBalanceFragment.onDepositClicked,
 * which chooses between paying a deposit, refunding it, showing a warning, or doing nothing.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.view.View;

final class MineBalanceDepositListener implements View.OnClickListener {
  private final MineBalanceFragment fragment;

  private MineBalanceDepositListener(MineBalanceFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineBalanceFragment fragment) {
    return new MineBalanceDepositListener(fragment);
  }

  @Override
  public void onClick(View view) {
    MineBalanceFragment.onDepositClicked(fragment, view);
  }
}
