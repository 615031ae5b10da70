package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryRefreshErrorConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryRefreshErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryRefreshErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleRefreshError(fragment, (Throwable) obj);
  }
}
