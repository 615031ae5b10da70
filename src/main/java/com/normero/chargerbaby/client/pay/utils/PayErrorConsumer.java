/*
 * Failure handler for PayManager.pay: it clears the paying flag and shows the error text as a
 * short toast on the manager's activity.
 */
package com.normero.chargerbaby.client.pay.utils;

import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

final class PayErrorConsumer implements Consumer {
  private final PayManager manager;

  private PayErrorConsumer(PayManager manager) {
    this.manager = manager;
  }

  public static Consumer create(PayManager manager) {
    return new PayErrorConsumer(manager);
  }

  @Override
  public void accept(Object result) {
    Throwable throwable = (Throwable)result;
    // Cleared first so PayManager.pay accepts a new request after a failure.
    manager.paying = false;
    String message = "支付失败";
    // The fixed text stays when the throwable is null or its message is null or empty.
    if (throwable != null) {
      if (!TextUtils.isEmpty(throwable.getMessage())) {
        message = throwable.getMessage();
      }
    }
    Toast.makeText(manager.activity, message, Toast.LENGTH_SHORT).show();
  }
}
