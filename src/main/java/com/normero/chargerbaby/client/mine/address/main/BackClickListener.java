/*
 * Back button listener that closes the given AddressMainFragment with pop().
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

import com.normero.chargerbaby.common.utils.ClickFilter;

final class BackClickListener implements View.OnClickListener {

    private final AddressMainFragment fragment;

    private BackClickListener(AddressMainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AddressMainFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Taps for which ClickFilter.isFastClick() returns true are ignored.
        if (!ClickFilter.isFastClick()) {
            fragment.pop();
        }
    }
}
