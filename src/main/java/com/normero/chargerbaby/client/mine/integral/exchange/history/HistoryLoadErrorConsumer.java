package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryLoadErrorConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryLoadErrorConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryLoadErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleLoadError(fragment, (Throwable) obj);
  }
}
