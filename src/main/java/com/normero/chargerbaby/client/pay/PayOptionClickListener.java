/*
 * Click listener that hands the tapped view and its page to the static
 * PaySucFragment.onPayOptionClick, which does the handling.
 */
package com.normero.chargerbaby.client.pay;

import android.view.View;

final class PayOptionClickListener implements View.OnClickListener {
  private final PaySucFragment payPage;

  private PayOptionClickListener(PaySucFragment payPage) {
    this.payPage = payPage;
  }

  public static View.OnClickListener create(PaySucFragment payPage) {
    return new PayOptionClickListener(payPage);
  }

  @Override
  public void onClick(View view) {
    PaySucFragment.onPayOptionClick(payPage, view);
  }
}
