package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryCancelErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryCancelErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryCancelErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(fragment).accept(obj);
  }
}
