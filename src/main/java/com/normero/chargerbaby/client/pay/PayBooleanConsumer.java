package com.normero.chargerbaby.client.pay;

import io.reactivex.functions.Consumer;

final class PayBooleanConsumer implements Consumer {
  private final PaySucFragment.BooleanResultObserver observer;

  private PayBooleanConsumer(PaySucFragment.BooleanResultObserver observer) {
    this.observer = observer;
  }

  public static Consumer create(PaySucFragment.BooleanResultObserver observer) {
    return new PayBooleanConsumer(observer);
  }

  @Override
  public void accept(Object result) {
    PaySucFragment.BooleanResultObserver.onBooleanResult(observer, (Boolean)result);
  }
}
