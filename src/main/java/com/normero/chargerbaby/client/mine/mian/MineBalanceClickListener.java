/*
 * Shared stateless listener that opens the wallet balance screen from the clicked view's context.
 * Because it holds no state, one instance is reused.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.balance.MineBalanceActivity;

final class MineBalanceClickListener implements View.OnClickListener {
    private static final MineBalanceClickListener INSTANCE = new MineBalanceClickListener();
    private MineBalanceClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        MineBalanceActivity.start(view.getContext());
    }
}
