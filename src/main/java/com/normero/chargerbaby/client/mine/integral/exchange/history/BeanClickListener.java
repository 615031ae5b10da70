/*
 * Click listener that holds one exchange-history bean and, on each click, passes that same bean
 * together with the clicked view to IntegralExchageHistoryVH.openDetail.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.view.View;

final class BeanClickListener implements View.OnClickListener {
  private final IntegralExchageHistoryBean bean;

  private BeanClickListener(IntegralExchageHistoryBean bean) {
    this.bean = bean;
  }

  public static View.OnClickListener create(IntegralExchageHistoryBean bean) {
    return new BeanClickListener(bean);
  }

  @Override
  public void onClick(View view) {
    IntegralExchageHistoryVH.openDetail(bean, view);
  }
}
