/*
 * Stateless click listener whose one shared instance forwards each tapped view to
 * OrderStatusButtons.onShippedClick.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class ShippedClickListener implements View.OnClickListener {

    /**
     * Created eagerly; it holds no state, so every button can share it.
     */
    private static final ShippedClickListener instance = new ShippedClickListener();

    private ShippedClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onShippedClick(view);
    }
}
