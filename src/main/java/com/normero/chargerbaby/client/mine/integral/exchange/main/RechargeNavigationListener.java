/*
 * Stateless singleton passed to PayActivity.launch; when the payment screen asks to go to
 * recharging, it opens RechargeMoneyActivity with the given context and ignores the result flag
 * and the result text.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.content.Context;

import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.lib.thirdutils.module.payment.PayFragment;

final class RechargeNavigationListener implements PayFragment.OnEventListener {
  private static final PayFragment.OnEventListener instance = new RechargeNavigationListener();

  private RechargeNavigationListener() {
  }

  public static PayFragment.OnEventListener getInstance() {
    return instance;
  }

  @Override
  public void gotoRechargePage(Context mContext, boolean result, String resultInfo) {
    RechargeMoneyActivity.start(mContext);
  }
}
