/*
 * Click listener for the immediate-recharge button. Each click goes, with the captured fragment,
 * to MineBalanceFragment.onRechargeClicked, which opens the recharge screen from the fragment's
 * activity.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.view.View;

final class MineBalanceRechargeListener implements View.OnClickListener {
  private final MineBalanceFragment fragment;

  private MineBalanceRechargeListener(MineBalanceFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineBalanceFragment fragment) {
    return new MineBalanceRechargeListener(fragment);
  }

  @Override
  public void onClick(View view) {
    MineBalanceFragment.onRechargeClicked(fragment, view);
  }
}
