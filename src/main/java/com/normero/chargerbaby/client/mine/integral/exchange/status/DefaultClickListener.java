/*
 * Stateless click listener whose one shared instance forwards each tapped view to
 * OrderStatusButtons.onDefaultClick.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class DefaultClickListener implements View.OnClickListener {

    /**
     * Created eagerly; it holds no state, so every button can share it.
     */
    private static final DefaultClickListener instance = new DefaultClickListener();

    private DefaultClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onDefaultClick(view);
    }
}
