package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onLocateClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class LocateClickListener implements OnClickListener {
    private final HomeActivity activity;

    private LocateClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new LocateClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onLocateClick(this.activity, v);
    }
}
