package com.normero.chargerbaby.client.mine.address.edit;

import android.view.View;

import com.normero.chargerbaby.common.utils.ClickFilter;

final class AddressEditBackListener implements View.OnClickListener {

    private final AddressEditFragment fragment;

    private AddressEditBackListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(AddressEditFragment addressEditFragment) {
        return new AddressEditBackListener(addressEditFragment);
    }

    @Override
    public void onClick(View view) {
        // Ignored while ClickFilter.isFastClick() is true, so repeated taps do not pop more than
        // once.
        if (!ClickFilter.isFastClick()) {
            fragment.pop();
        }
    }
}
