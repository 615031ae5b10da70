package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class CancelClickListener2 implements View.OnClickListener {

    /**
     * Holds no state, so a single shared instance is reused for every view.
     */
    private static final CancelClickListener2 instance = new CancelClickListener2();

    private CancelClickListener2() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onCancelClick(view);
    }
}
