/*
 * Single shared listener with an empty onClick. bindActions gives it to the buyer's [已发货] label in
 * the received state, so the label stays visible.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class PassiveClickListener implements View.OnClickListener {
    private static final PassiveClickListener INSTANCE = new PassiveClickListener();

    private PassiveClickListener() {
    }

    public static View.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
    }
}
