/*
 * Stateless PayFragment event listener that passes the context, the needRecharge flag and the
 * money string to OrderStatusButtons.gotoRechargePage. Because it holds no state, one shared
 * instance serves every caller.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.Context;

import com.normero.lib.thirdutils.module.payment.PayFragment;

final class RechargeNavigationListener implements PayFragment.OnEventListener {

    private static final RechargeNavigationListener INSTANCE = new RechargeNavigationListener();

    private RechargeNavigationListener() {
    }

    public static PayFragment.OnEventListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void gotoRechargePage(Context context, boolean needRecharge, String money) {
        OrderStatusButtons.gotoRechargePage(context, needRecharge, money);
    }
}
