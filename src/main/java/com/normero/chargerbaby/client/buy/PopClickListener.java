/*
 * Closes the purchase screen when the title bar's back button is clicked, by calling pop() on the
 * fragment.
 */
package com.normero.chargerbaby.client.buy;

import android.view.View;

final class PopClickListener implements View.OnClickListener {

    private final BuyFragment fragment;
    private PopClickListener(BuyFragment fragment){
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BuyFragment fragment){
        return new PopClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
