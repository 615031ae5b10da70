package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryCancelErrorConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryCancelErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryCancelErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleCancelError(fragment, (Throwable) obj);
  }
}
