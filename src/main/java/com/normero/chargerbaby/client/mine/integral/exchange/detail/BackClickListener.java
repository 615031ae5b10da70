/*
 * Click listener for the title bar's back button that holds the detail fragment and calls its
 * pop() on every click; the private constructor leaves create as the only way to build one.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final IntegralExchangeDetailFragment fragment;

    private BackClickListener(final IntegralExchangeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final IntegralExchangeDetailFragment fragment){
        return new BackClickListener(fragment);
    }

    public void onClick(final View v) {
        fragment.pop();
    }
}
