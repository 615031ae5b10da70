/*
 * Closes the given picker fragment through its pop() when the title's back button is clicked;
 * instances come only from the static of() factory.
 */
package com.normero.chargerbaby.client.mine.address.cityselect;

import android.view.View;

final class CitySelectBackListener implements View.OnClickListener {
    private final CitySelectActivity activity;

    private CitySelectBackListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(CitySelectActivity activity) {
        return new CitySelectBackListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.pop();
    }
}
