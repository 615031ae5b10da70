/*
 * Click listener that hands the tapped view and its page to the static
 * PaySucFragment.onPayConfirmClick, which does the handling.
 */
package com.normero.chargerbaby.client.pay;

import android.view.View;

final class PayConfirmClickListener implements View.OnClickListener {
  private final PaySucFragment payPage;

  private PayConfirmClickListener(PaySucFragment payPage) {
    this.payPage = payPage;
  }

  public static View.OnClickListener create(PaySucFragment payPage) {
    return new PayConfirmClickListener(payPage);
  }

  @Override
  public void onClick(View view) {
    PaySucFragment.onPayConfirmClick(payPage, view);
  }
}
