package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onMineClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class MenuClickListener implements OnClickListener {
    private final HomeActivity activity;

    private MenuClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new MenuClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onMineClick(this.activity, v);
    }
}
