/*
 * Shared stateless listener that opens the deposit recharge screen from the clicked view's
 * context. It is bound to the no-deposit layout, and a single instance is reused.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;

final class MineRechargeClickListener implements View.OnClickListener {
    private static final MineRechargeClickListener INSTANCE = new MineRechargeClickListener();
    private MineRechargeClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        RechargeDepositActivity.start(view.getContext());
    }
}
