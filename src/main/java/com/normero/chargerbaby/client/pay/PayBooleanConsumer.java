/*
 * Adapts a typed Consumer of Boolean to the raw Consumer interface by casting each emitted item
 * before passing it on.
 */
package com.normero.chargerbaby.client.pay;

import io.reactivex.functions.Consumer;

final class PayBooleanConsumer implements Consumer {
  private final Consumer<Boolean> observer;

  private PayBooleanConsumer(Consumer<Boolean> observer) {
    this.observer = observer;
  }

  public static Consumer create(Consumer<Boolean> observer) {
    return new PayBooleanConsumer(observer);
  }

  @Override
  public void accept(Object result) throws Exception {
    // Any item that is not a Boolean throws ClassCastException here.
    observer.accept((Boolean)result);
  }
}
