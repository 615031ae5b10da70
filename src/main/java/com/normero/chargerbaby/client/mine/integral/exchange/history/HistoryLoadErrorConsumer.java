package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryLoadErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryLoadErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryLoadErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(fragment).accept(obj);
  }
}
