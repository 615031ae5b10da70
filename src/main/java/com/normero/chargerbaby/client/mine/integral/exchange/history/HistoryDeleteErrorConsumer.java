package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryDeleteErrorConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryDeleteErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryDeleteErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleDeleteError(fragment, (Throwable) obj);
  }
}
