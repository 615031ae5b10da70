/*
 * Click handler that passes its captured FlasherBean and the clicked view to
 * presenter.lambda$null$15. The bean is fixed at creation, so each listener stays tied to one
 * flasher.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.FlasherBean;

final class FlasherClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;
  private final FlasherBean flasher;

  private FlasherClickListener(HomeMainPresenter presenter, FlasherBean flasher) {
    this.presenter = presenter;
    this.flasher = flasher;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter, FlasherBean flasher) {
    return new FlasherClickListener(presenter, flasher);
  }

  @Override public void onClick(View p0) {
    presenter.lambda$null$15(flasher,p0);
  }
}
