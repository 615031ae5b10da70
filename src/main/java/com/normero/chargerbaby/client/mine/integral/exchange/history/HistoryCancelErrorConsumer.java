/*
 * RxJava consumer for errors of the cancel request; each error is handed to a fresh
 * HistoryErrorConsumer for the same presenter, so cancel errors share the handling used for load,
 * refresh, more and delete errors.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryCancelErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter presenter;

  private HistoryCancelErrorConsumer(ExchangeHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter presenter) {
    return new HistoryCancelErrorConsumer(presenter);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(presenter).accept(obj);
  }
}
