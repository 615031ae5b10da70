/*
 * Shared stateless listener that opens the address screen from the clicked view's context. It
 * keeps no state, so a single instance serves every binding.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.address.main.AddressMainActivity;

final class MineAddressClickListener implements View.OnClickListener {
    private static final MineAddressClickListener INSTANCE = new MineAddressClickListener();
    private MineAddressClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        AddressMainActivity.start(view.getContext());
    }
}
