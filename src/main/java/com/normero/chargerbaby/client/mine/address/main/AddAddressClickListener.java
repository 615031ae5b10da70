/*
 * Click listener for the add button that opens AddressEditActivity without an address, so a new
 * one is created there.
 */
package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

import com.normero.chargerbaby.client.mine.address.edit.AddressEditActivity;

final class AddAddressClickListener implements View.OnClickListener {

    /**
     * The listener holds no state, so one shared instance serves every caller.
     */
    private static final AddAddressClickListener instance = new AddAddressClickListener();

    private AddAddressClickListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        // 新建地址
        AddressEditActivity.start(v.getContext());
    }
}
