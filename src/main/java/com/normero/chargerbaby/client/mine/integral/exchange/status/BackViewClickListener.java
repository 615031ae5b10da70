/*
 * Stateless click listener that passes each click to OrderStatusButtons.backView; one shared
 * instance serves every view.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class BackViewClickListener implements View.OnClickListener {

    private static final BackViewClickListener INSTANCE = new BackViewClickListener();

    private BackViewClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        OrderStatusButtons.backView(v);
    }
}
