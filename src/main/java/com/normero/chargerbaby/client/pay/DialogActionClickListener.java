/*
 * Click listener that forwards a tap to PaySucFragment.onDialogActionClick, passing its page and
 * the dialog it was built for so the handler knows which dialog to act on.
 */
package com.normero.chargerbaby.client.pay;

import android.app.Dialog;
import android.view.View;

final class DialogActionClickListener implements View.OnClickListener {
  private final PaySucFragment payPage;
  private final Dialog dialog;

  private DialogActionClickListener(PaySucFragment payPage, Dialog dialog) {
    this.payPage = payPage;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(PaySucFragment payPage, Dialog dialog) {
    return new DialogActionClickListener(payPage, dialog);
  }

  @Override
  public void onClick(View view) {
    PaySucFragment.onDialogActionClick(payPage, dialog, view);
  }
}
