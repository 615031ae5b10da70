/*
 * RxJava consumer for errors of the first page load; each error is handed to a fresh
 * HistoryErrorConsumer for the same presenter, so load errors share the handling used for refresh,
 * more, delete and cancel errors.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryLoadErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter presenter;

  private HistoryLoadErrorConsumer(ExchangeHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter presenter) {
    return new HistoryLoadErrorConsumer(presenter);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(presenter).accept(obj);
  }
}
