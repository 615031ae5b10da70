package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onRedPacketEntryClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class RedPacketEntryClickListener implements OnClickListener {
    private final HomeActivity activity;

    private RedPacketEntryClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new RedPacketEntryClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onRedPacketEntryClick(this.activity, v);
    }
}
