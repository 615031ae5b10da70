/*
 * Stateless click listener that passes each click to OrderStatusButtons.helpView; one shared
 * instance serves every view.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class HelpViewClickListener implements View.OnClickListener {

    private static final HelpViewClickListener INSTANCE = new HelpViewClickListener();

    private HelpViewClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        OrderStatusButtons.helpView(v);
    }
}
