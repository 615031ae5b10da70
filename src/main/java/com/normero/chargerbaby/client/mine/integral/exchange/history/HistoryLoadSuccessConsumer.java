package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.mvp.lib.base.BaseResponseModel;

final class HistoryLoadSuccessConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryLoadSuccessConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryLoadSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleLoadSuccess(fragment, (BaseResponseModel) obj);
  }
}
