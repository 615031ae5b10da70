/*
 * Click handler capturing a presenter, an OrderPirceInfo, a String array, an int array and a
 * Runnable. Each click passes them and the clicked view, in that order, to
 * presenter.lambda$getUnfinishedOrderView$23.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.client.home.model.OrderPirceInfo;

final class PriceCallbackClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;
  private final OrderPirceInfo priceInfo;
  /**
   * The arrays are held by reference and not copied, so contents changed after create are what the
   * next click passes on.
   */
  private final String[] labels;
  private final int[] indexes;
  private final Runnable callback;

  private PriceCallbackClickListener(HomeMainPresenter presenter, OrderPirceInfo priceInfo,
      String[] labels, int[] indexes, Runnable callback) {
    this.presenter = presenter;
    this.priceInfo = priceInfo;
    this.labels = labels;
    this.indexes = indexes;
    this.callback = callback;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter, OrderPirceInfo priceInfo,
      String[] labels, int[] indexes, Runnable callback) {
    return new PriceCallbackClickListener(presenter, priceInfo, labels, indexes, callback);
  }

  @Override public void onClick(View p0) {
    presenter.lambda$getUnfinishedOrderView$23(priceInfo,labels,indexes,callback,p0);
  }
}
