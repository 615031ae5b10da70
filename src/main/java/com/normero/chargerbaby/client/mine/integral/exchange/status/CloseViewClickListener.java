/*
 * Stateless click listener that passes each click to OrderStatusButtons.closeView; one shared
 * instance serves every view.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class CloseViewClickListener implements View.OnClickListener {

    private static final CloseViewClickListener INSTANCE = new CloseViewClickListener();

    private CloseViewClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        OrderStatusButtons.closeView(v);
    }
}
