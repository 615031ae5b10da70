package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.mvp.lib.base.BaseResponseModel;

final class HistoryCancelSuccessConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter fragment;

  private HistoryCancelSuccessConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter fragment) {
    return new HistoryCancelSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistorySuccessConsumer.create(fragment).accept(obj);
  }
}
