package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryCancelSubscribeConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryCancelSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryCancelSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryShowProgressConsumer.create(fragment).accept(obj);
  }
}
