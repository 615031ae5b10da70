/*
 * Success handler for PayManager.pay: it clears the paying flag and sends the returned PayModel to
 * the SDK that payType names.
 */
package com.normero.chargerbaby.client.pay.utils;

import io.reactivex.functions.Consumer;

final class PayResultConsumer implements Consumer {
  private final PayManager manager;
  private final String payType;

  private PayResultConsumer(PayManager manager, String payType) {
    this.manager = manager;
    this.payType = payType;
  }

  public static Consumer create(PayManager manager, String payType) {
    return new PayResultConsumer(manager, payType);
  }

  @Override
  public void accept(Object result) {
    PayModel model = (PayModel)result;
    // Reset before dispatch, so a new pay call is accepted while the SDK payment is still open.
    manager.paying = false;
    // A payType other than alipay or wechat leaves the model unused.
    if (payType.equals("alipay")) {
      manager.payWithAlipay(model.getSign());
    } else if (payType.equals("wechat")) {
      manager.payWithWechat(model);
    }
  }
}
