/*
 * Click handler capturing a presenter, a String array and an OrderPirceInfo. Each click passes the
 * array, the price info and the clicked view, in the constructor's order, to
 * presenter.lambda$borrowCharge$13.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

final class PriceClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;
  /**
   * Kept by reference, so later writes to its elements reach the next click.
   */
  private final String[] labels;
  private final OrderPirceInfo priceInfo;

  private PriceClickListener(HomeMainPresenter presenter, String[] labels,
      OrderPirceInfo priceInfo) {
    this.presenter = presenter;
    this.labels = labels;
    this.priceInfo = priceInfo;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter, String[] labels,
      OrderPirceInfo priceInfo) {
    return new PriceClickListener(presenter, labels, priceInfo);
  }

  @Override public void onClick(View p0) {
    presenter.lambda$borrowCharge$13(labels,priceInfo,p0);
  }
}
