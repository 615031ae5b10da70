/*
 * Click listener for a dialog that offers one red packet: a tap shares that packet through the
 * page, then closes the dialog.
 */
package com.normero.chargerbaby.client.pay;

import android.app.Dialog;
import android.view.View;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

final class RedPacketDialogClickListener implements View.OnClickListener {
  private final PaySucFragment payPage;
  private final RedPacketModel redPacket;
  private final Dialog dialog;

  private RedPacketDialogClickListener(PaySucFragment payPage, RedPacketModel redPacket,
      Dialog dialog) {
    this.payPage = payPage;
    this.redPacket = redPacket;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(PaySucFragment payPage, RedPacketModel redPacket,
      Dialog dialog) {
    return new RedPacketDialogClickListener(payPage, redPacket, dialog);
  }

  @Override
  public void onClick(View view) {
    // Sharing runs first, so the dialog is still showing while shareRedPacket executes.
    payPage.shareRedPacket(redPacket);
    dialog.dismiss();
  }
}
