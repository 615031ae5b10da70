/*
 * Click listener that hands the tapped view and its page to the static
 * PaySucFragment.onPayButtonClick, which does the handling.
 */
package com.normero.chargerbaby.client.pay;

import android.view.View;

final class PayButtonClickListener implements View.OnClickListener {
  private final PaySucFragment payPage;

  private PayButtonClickListener(PaySucFragment payPage) {
    this.payPage = payPage;
  }

  public static View.OnClickListener create(PaySucFragment payPage) {
    return new PayButtonClickListener(payPage);
  }

  @Override
  public void onClick(View view) {
    PaySucFragment.onPayButtonClick(payPage, view);
  }
}
