package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onFreeBackClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class FreeBackClickListener implements OnClickListener {
    private final HomeActivity activity;

    private FreeBackClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new FreeBackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onFreeBackClick(this.activity, v);
    }
}
