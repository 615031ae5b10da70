/*
 * Runs when MinePresenter's load chain is subscribed and shows the view's wait indicator, which
 * the result or error consumer hides later.
 */
package com.normero.chargerbaby.client.mine.mian;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class ShowProgressConsumer implements Consumer<Disposable> {

  private final MinePresenter presenter;

  private ShowProgressConsumer(MinePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(MinePresenter presenter) {
    return new ShowProgressConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) {
    // Does nothing when no view is attached; the disposable is not used.
    if (presenter.mView != null) {
      presenter.mView.showWaitProgress();
    }
  }
}
