/*
 * Click listener for the exchange button; it holds the fragment and the commodity it was bound
 * with and, on each click, calls confirmExchange with both and the clicked view.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.view.View;

import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;

final class ConfirmClickListener implements View.OnClickListener {
  private final IntegralExchageMainFragment fragment;

  /**
   * Commodity captured when showCommodity binds the button, so every click orders this same model
   * rather than rereading the arguments.
   */
  private final CommodityModel model;

  private ConfirmClickListener(IntegralExchageMainFragment fragment, CommodityModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  public static View.OnClickListener create(IntegralExchageMainFragment fragment,
      CommodityModel model) {
    return new ConfirmClickListener(fragment, model);
  }

  @Override
  public void onClick(View view) {
    IntegralExchageMainFragment.confirmExchange(fragment, model, view);
  }
}
