package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onPanelActionClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class PanelActionClickListener implements OnClickListener {
    private final HomeActivity activity;

    private PanelActionClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new PanelActionClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onPanelActionClick(this.activity, v);
    }
}
