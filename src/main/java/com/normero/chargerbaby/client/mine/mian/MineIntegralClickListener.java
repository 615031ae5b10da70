/*
 * Shared stateless listener that opens the integral screen from the clicked view's context. It is
 * bound to the credit label, and a single instance serves every click.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.integral.main.IntegralMainActivity;

final class MineIntegralClickListener  implements View.OnClickListener {
    private static final MineIntegralClickListener INSTANCE = new MineIntegralClickListener();
    private MineIntegralClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        IntegralMainActivity.start(view.getContext());
    }
}
