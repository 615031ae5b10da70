/*
 * RxJava consumer for the response of a further page; each emitted value goes to a new
 * HistorySuccessConsumer for the same presenter. A delegate is created on every call, so this
 * wrapper keeps no state beyond its presenter.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.mvp.lib.base.BaseResponseModel;

final class HistoryMoreSuccessConsumer implements io.reactivex.functions.Consumer {
  private final ExchangeHistoryPresenter presenter;

  private HistoryMoreSuccessConsumer(ExchangeHistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ExchangeHistoryPresenter presenter) {
    return new HistoryMoreSuccessConsumer(presenter);
  }

  @Override
  public void accept(Object obj) throws Exception {
    HistorySuccessConsumer.create(presenter).accept(obj);
  }
}
