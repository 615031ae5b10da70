package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onEpsilonClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class ClickForwarderEpsilon implements OnClickListener {
    private final HomeActivity activity;

    private ClickForwarderEpsilon(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new ClickForwarderEpsilon(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onEpsilonClick(this.activity, v);
    }
}
