/*
 * Rx consumer that casts each emitted item to RedPacketModel and passes it to showRedPacketShare
 * on the captured page; an item of another type throws ClassCastException.
 */
package com.normero.chargerbaby.client.pay;

import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;

import io.reactivex.functions.Consumer;

final class PayRedPacketConsumer implements Consumer {
  private final PaySucFragment payPage;

  private PayRedPacketConsumer(PaySucFragment payPage) {
    this.payPage = payPage;
  }

  public static Consumer create(PaySucFragment payPage) {
    return new PayRedPacketConsumer(payPage);
  }

  @Override
  public void accept(Object result) {
    payPage.showRedPacketShare((RedPacketModel)result);
  }
}
