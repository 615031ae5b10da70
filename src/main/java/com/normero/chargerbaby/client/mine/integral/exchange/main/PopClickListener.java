/*
 * Click listener for the title bar's back button; each click pops the exchange fragment through
 * fragment.pop().
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.view.View;

final class PopClickListener implements View.OnClickListener {
  private final IntegralExchageMainFragment fragment;

  private PopClickListener(IntegralExchageMainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(IntegralExchageMainFragment fragment) {
    return new PopClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.pop();
  }
}
