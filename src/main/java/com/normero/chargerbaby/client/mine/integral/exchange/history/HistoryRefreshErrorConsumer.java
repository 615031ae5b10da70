package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryRefreshErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryRefreshErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryRefreshErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(fragment).accept(obj);
  }
}
