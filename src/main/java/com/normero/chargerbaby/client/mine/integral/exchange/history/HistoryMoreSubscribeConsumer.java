package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryMoreSubscribeConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryMoreSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryMoreSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryShowProgressConsumer.create(fragment).accept(obj);
  }
}
