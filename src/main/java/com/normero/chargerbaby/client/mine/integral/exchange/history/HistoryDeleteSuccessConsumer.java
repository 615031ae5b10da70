package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.mvp.lib.base.BaseResponseModel;

final class HistoryDeleteSuccessConsumer implements io.reactivex.c.g {
  private final ExchangeHistoryPresenter fragment;

  private HistoryDeleteSuccessConsumer(ExchangeHistoryPresenter fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.c.g create(ExchangeHistoryPresenter fragment) {
    return new HistoryDeleteSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    ExchangeHistoryPresenter.handleDeleteSuccess(fragment, (BaseResponseModel) obj);
  }
}
