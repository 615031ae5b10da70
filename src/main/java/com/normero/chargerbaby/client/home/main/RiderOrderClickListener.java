/*
 * Click handler bound to one RiderOrderInfo; each click forwards that order and the clicked view
 * to presenter.lambda$getUnfinishedOrderView$32.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.RiderOrderInfo;

final class RiderOrderClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;
  private final RiderOrderInfo order;

  private RiderOrderClickListener(HomeMainPresenter presenter, RiderOrderInfo order) {
    this.presenter = presenter;
    this.order = order;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter, RiderOrderInfo order) {
    return new RiderOrderClickListener(presenter, order);
  }

  /**
   * Uses the order captured at creation, so replacing the caller's variable later does not change
   * what this listener sends.
   */
  @Override public void onClick(View p0) {
    presenter.lambda$getUnfinishedOrderView$32(order,p0);
  }
}
