package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.mvp.lib.base.BaseResponseModel;

final class HistoryCancelSuccessConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryCancelSuccessConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryCancelSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleCancelSuccess(fragment, (BaseResponseModel) obj);
  }
}
