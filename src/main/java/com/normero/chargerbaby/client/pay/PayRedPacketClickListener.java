/*
 * Click listener bound at creation to one red packet: a tap calls the page's shareRedPacket with
 * that packet, so each packet needs its own listener instance.
 */
package com.normero.chargerbaby.client.pay;

import android.view.View;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

final class PayRedPacketClickListener implements View.OnClickListener {
  private final PaySucFragment payPage;
  private final RedPacketModel redPacket;

  private PayRedPacketClickListener(PaySucFragment payPage, RedPacketModel redPacket) {
    this.payPage = payPage;
    this.redPacket = redPacket;
  }

  public static View.OnClickListener create(PaySucFragment payPage, RedPacketModel redPacket) {
    return new PayRedPacketClickListener(payPage, redPacket);
  }

  @Override
  public void onClick(View view) {
    payPage.shareRedPacket(redPacket);
  }
}
