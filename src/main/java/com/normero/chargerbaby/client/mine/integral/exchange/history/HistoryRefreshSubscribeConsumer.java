package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryRefreshSubscribeConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryRefreshSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryRefreshSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleRefreshSubscribe(fragment, (io.reactivex.disposables.b) obj);
  }
}
