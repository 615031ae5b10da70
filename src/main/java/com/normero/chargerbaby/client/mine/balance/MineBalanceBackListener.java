/*
 * Click listener for the title bar back button. It holds the fragment, and each click calls
 * MineBalanceFragment.onBackClicked, which pops the fragment.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.view.View;

final class MineBalanceBackListener implements View.OnClickListener {
  private final MineBalanceFragment fragment;

  private MineBalanceBackListener(MineBalanceFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineBalanceFragment fragment) {
    return new MineBalanceBackListener(fragment);
  }

  @Override
  public void onClick(View view) {
    MineBalanceFragment.onBackClicked(fragment, view);
  }
}
