package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryDeleteSubscribeConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryDeleteSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryDeleteSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleDeleteSubscribe(fragment, (io.reactivex.disposables.b) obj);
  }
}
