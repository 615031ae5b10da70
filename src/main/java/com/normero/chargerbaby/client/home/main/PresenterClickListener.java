/*
 * Click handler that holds only a HomeMainPresenter and forwards each clicked view to
 * presenter.lambda$null$3; instances come from create.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

final class PresenterClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;

  private PresenterClickListener(HomeMainPresenter presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter) {
    return new PresenterClickListener(presenter);
  }

  @Override public void onClick(View p0) {
    presenter.lambda$null$3(p0);
  }
}
