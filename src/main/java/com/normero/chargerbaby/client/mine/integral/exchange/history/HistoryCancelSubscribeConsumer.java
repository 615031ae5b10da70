package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryCancelSubscribeConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryCancelSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryCancelSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleCancelSubscribe(fragment, (io.reactivex.disposables.b) obj);
  }
}
