package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryMoreErrorConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryMoreErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryMoreErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistoryErrorConsumer.create(fragment).accept(obj);
  }
}
