/*
 * Same shape as RiderOrderClickListener, but it forwards to
 * presenter.lambda$getUnfinishedOrderView$31, so the two listeners on one order call different
 * presenter methods.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.RiderOrderInfo;

final class RiderOrderDetailClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;
  private final RiderOrderInfo order;

  private RiderOrderDetailClickListener(HomeMainPresenter presenter, RiderOrderInfo order) {
    this.presenter = presenter;
    this.order = order;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter, RiderOrderInfo order) {
    return new RiderOrderDetailClickListener(presenter, order);
  }

  /**
   * Uses the RiderOrderInfo captured at create, not one looked up at click time.
   */
  @Override public void onClick(View p0) {
    presenter.lambda$getUnfinishedOrderView$31(order,p0);
  }
}
