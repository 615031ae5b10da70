/*
 * RxJava consumer for errors while loading a further page; each error is handed to a fresh
 * HistoryErrorConsumer for the same presenter, so these errors share the handling of load,
 * refresh, delete and cancel errors.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryMoreErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter presenter;

  private HistoryMoreErrorConsumer(ExchangeHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter presenter) {
    return new HistoryMoreErrorConsumer(presenter);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(presenter).accept(obj);
  }
}
