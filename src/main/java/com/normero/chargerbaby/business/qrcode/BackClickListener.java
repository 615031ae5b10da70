/*
 * Click handler for the result screen's back button that pops the success fragment off its stack
 * through BusQRCodeSucFragment.popFragment.
 */
package com.normero.chargerbaby.business.qrcode;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final BusQRCodeSucFragment fragment;

    private BackClickListener(BusQRCodeSucFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BusQRCodeSucFragment.popFragment(fragment);
    }

    /**
     * The constructor is private, so callers get a plain OnClickListener from this factory.
     */
    public static View.OnClickListener create(BusQRCodeSucFragment fragment)
    {
        return new  BackClickListener(fragment);
    }
}
