package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onBetaClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class ClickForwarderBeta implements OnClickListener {
    private final HomeActivity activity;

    private ClickForwarderBeta(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new ClickForwarderBeta(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onBetaClick(this.activity, v);
    }
}
