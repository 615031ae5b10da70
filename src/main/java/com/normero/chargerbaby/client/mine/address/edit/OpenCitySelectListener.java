/*
 * Opens the city picker from the form's region row, and the choice comes back to the same form
 * through AddressPickCallbackImpl.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.normero.chargerbaby.client.mine.address.cityselect.CitySelectActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;

final class OpenCitySelectListener implements View.OnClickListener {
    private final AddressEditFragment fragment;

    private OpenCitySelectListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(AddressEditFragment addressEditFragment) {
        return new OpenCitySelectListener(addressEditFragment);
    }

    @Override
    public void onClick(View view) {
        // The click is ignored when ClickFilter.isFastClick() returns true.
        if (!ClickFilter.isFastClick()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard first so it does not stay over the picker.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            fragment.start(CitySelectActivity.newInstance().setCallback(AddressPickCallbackImpl.of(fragment)));
        }
    }
}
