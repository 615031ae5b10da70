/*
 * RadioGroup listener that forwards the group and the checked button id to the static
 * HomeActivity.onTabChanged, together with the activity captured at creation.
 */
package com.normero.chargerbaby.client.home.main;

import android.widget.RadioGroup;

final class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final HomeActivity activity;

    private TabCheckedChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(HomeActivity activity) {
        return new TabCheckedChangeListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        HomeActivity.onTabChanged(activity, group, checkedId);
    }
}
