/*
 * Dismiss listener that reports the closed dialog, with its page, to
 * PaySucFragment.onPayDialogDismiss; Android calls it however the dialog was dismissed.
 */
package com.normero.chargerbaby.client.pay;

import android.content.DialogInterface;

final class PayDialogDismissListener implements DialogInterface.OnDismissListener {
  private final PaySucFragment payPage;

  private PayDialogDismissListener(PaySucFragment payPage) {
    this.payPage = payPage;
  }

  public static DialogInterface.OnDismissListener create(PaySucFragment payPage) {
    return new PayDialogDismissListener(payPage);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    PaySucFragment.onPayDialogDismiss(payPage, dialog);
  }
}
