/*
 * RxJava consumer for the order-creation response; it keeps the fragment and the ordered commodity
 * so onOrderPayCreated can choose the payment path from that commodity's price.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.chargerbaby.client.mine.integral.entity.OrderPayInfo;

final class PayInfoConsumer implements io.reactivex.functions.Consumer {
  private final IntegralExchageMainFragment fragment;

  private final CommodityModel model;

  private PayInfoConsumer(IntegralExchageMainFragment fragment, CommodityModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  public static io.reactivex.functions.Consumer create(IntegralExchageMainFragment fragment, CommodityModel model) {
    return new PayInfoConsumer(fragment, model);
  }

  @Override
  public void accept(Object obj) {
    // The cast assumes the stream given to submitOrderPay emits OrderPayInfo; any other type
    // throws here.
    IntegralExchageMainFragment.onOrderPayCreated(fragment, model, (OrderPayInfo) obj);
  }
}
