/*
 * Calls the form's submitForm() on each click of the save button, with no fast-click check unlike
 * the back and region listeners.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import android.view.View;

final class AddressEditSaveListener implements View.OnClickListener {

    private final AddressEditFragment fragment;

    private AddressEditSaveListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(AddressEditFragment addressEditFragment) {
        return new AddressEditSaveListener(addressEditFragment);
    }

    @Override
    public void onClick(View v) {
        fragment.submitForm();
    }
}
