/*
 * RxJava consumer run when a further page request is subscribed; it passes the subscription value
 * to a new HistoryShowProgressConsumer for the same presenter, so paging shows progress the same
 * way the other history requests do.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryMoreSubscribeConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter presenter;

  private HistoryMoreSubscribeConsumer(ExchangeHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter presenter) {
    return new HistoryMoreSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryShowProgressConsumer.create(presenter).accept(obj);
  }
}
