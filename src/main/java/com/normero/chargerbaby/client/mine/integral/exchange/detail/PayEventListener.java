/*
 * Stateless singleton that answers the payment screen's event callback by opening the recharge
 * page.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import android.content.Context;

import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.lib.thirdutils.module.payment.PayFragment;

final class PayEventListener implements PayFragment.OnEventListener{

    private static final PayEventListener INSTANCE = new PayEventListener();

    private PayEventListener(){

    }

    public static PayFragment.OnEventListener getInstance(){
        return INSTANCE;
    }

    /**
     * Ignores outsize and from; only the given context is used to start RechargeMoneyActivity.
     */
    @Override
    public void gotoRechargePage(Context mContext, boolean outsize, String from) {
        RechargeMoneyActivity.start(mContext);
    }
}
