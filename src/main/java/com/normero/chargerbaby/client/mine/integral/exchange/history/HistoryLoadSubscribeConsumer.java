package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryLoadSubscribeConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryLoadSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryLoadSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleLoadSubscribe(fragment, (io.reactivex.disposables.b) obj);
  }
}
