/*
 * Click handler for the history screen's back button: it holds the fragment and calls the
 * fragment's pop() on every click, which closes the screen from its title bar.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final IntegralExchageHistoryFragment fragment;

    private BackClickListener(IntegralExchageHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }

    public static View.OnClickListener create(IntegralExchageHistoryFragment fragment) {
        return new BackClickListener(fragment);
    }
}
