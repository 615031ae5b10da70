package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onAlphaClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class ClickForwarderAlpha implements OnClickListener {
    private final HomeActivity activity;

    private ClickForwarderAlpha(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new ClickForwarderAlpha(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onAlphaClick(this.activity, v);
    }
}
