/*
 * Click listener that wraps another listener; each tap passes the wrapped delegate and the view to
 * OrderStatusButtons.onWrappedClick rather than calling the delegate itself.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

final class WrappedClickListener implements View.OnClickListener {
    /**
     * Kept exactly as given to create.
     */
    private final View.OnClickListener delegate;

    private WrappedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public static View.OnClickListener create(View.OnClickListener listener) {
        return new WrappedClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        OrderStatusButtons.onWrappedClick(this.delegate, view);
    }
}
