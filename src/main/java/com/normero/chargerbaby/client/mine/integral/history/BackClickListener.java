/*
 * Back-button listener for the credit history screen: each tap calls pop() on the fragment it was
 * created with.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    /**
     * One listener per fragment, since pop acts on this instance.
     */
    private final IntegralHistoryFragment fragment;

    private BackClickListener(IntegralHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(IntegralHistoryFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.pop();
    }
}
