package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryDeleteErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryDeleteErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryDeleteErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(fragment).accept(obj);
  }
}
