/*
 * RxJava consumer for errors of the delete request; each error is handed to a fresh
 * HistoryErrorConsumer for the same presenter, so delete errors share the handling used for load,
 * refresh, more and cancel errors.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryDeleteErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter presenter;

  private HistoryDeleteErrorConsumer(ExchangeHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter presenter) {
    return new HistoryDeleteErrorConsumer(presenter);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(presenter).accept(obj);
  }
}
