package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onZetaClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class ClickForwarderZeta implements OnClickListener {
    private final HomeActivity activity;

    private ClickForwarderZeta(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new ClickForwarderZeta(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onZetaClick(this.activity, v);
    }
}
