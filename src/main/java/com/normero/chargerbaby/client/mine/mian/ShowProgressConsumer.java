package com.normero.chargerbaby.client.mine.mian;

import io.reactivex.c.g;
import io.reactivex.disposables.b;

final class ShowProgressConsumer implements g<b> {

  private final MinePresenter presenter;

  private ShowProgressConsumer(MinePresenter presenter) {
    this.presenter = presenter;
  }

  public static g<b> create(MinePresenter presenter) {
    return new ShowProgressConsumer(presenter);
  }

  @Override
  public void accept(b disposable) {
    // Shows the wait spinner when the subscription starts, but only while a view is attached.
    if (presenter.mView != null) {
      presenter.mView.showWaitProgress();
    }
  }
}
