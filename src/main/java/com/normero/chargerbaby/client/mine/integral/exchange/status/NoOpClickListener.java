/*
 * Single shared click listener whose onClick does nothing. Passing it to setButton keeps a button
 * visible while its taps have no effect.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    public static View.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
    }
}
