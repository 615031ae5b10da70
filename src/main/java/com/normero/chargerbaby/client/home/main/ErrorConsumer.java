/*
 * Error-handling Consumer: it casts each value it receives to Throwable and passes it, with the
 * captured BaseView, to showErrorMsg on the HomeMainController held in the field named presenter.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.mvp.lib.base.BaseView;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
  private final HomeMainController presenter;
  private final BaseView view;

  private ErrorConsumer(HomeMainController presenter, BaseView view) {
    this.presenter = presenter;
    this.view = view;
  }

  public static Consumer create(HomeMainController presenter, BaseView view) {
    return new ErrorConsumer(presenter, view);
  }

  @Override public void accept(Object p0) {
    presenter.showErrorMsg(view,(Throwable) p0);
  }
}
