/*
 * Click listener that dismisses the dialog it was created with; the tapped view is ignored, so one
 * instance can serve any view.
 */
package com.normero.chargerbaby.client.pay;

import android.app.Dialog;
import android.view.View;

final class DialogCancelClickListener implements View.OnClickListener {
  private final Dialog dialog;

  private DialogCancelClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(Dialog dialog) {
    return new DialogCancelClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
