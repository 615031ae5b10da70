package com.normero.chargerbaby.client.mine.integral.exchange.history;

final class HistoryMoreSubscribeConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryMoreSubscribeConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryMoreSubscribeConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleMoreSubscribe(fragment, (io.reactivex.disposables.b) obj);
  }
}
