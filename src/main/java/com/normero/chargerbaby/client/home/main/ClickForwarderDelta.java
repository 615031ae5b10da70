package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onDeltaClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class ClickForwarderDelta implements OnClickListener {
    private final HomeActivity activity;

    private ClickForwarderDelta(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new ClickForwarderDelta(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onDeltaClick(this.activity, v);
    }
}
