package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onGammaClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class ClickForwarderGamma implements OnClickListener {
    private final HomeActivity activity;

    private ClickForwarderGamma(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new ClickForwarderGamma(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onGammaClick(this.activity, v);
    }
}
