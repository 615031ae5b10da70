package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks to HomeActivity.onMessageClick with the captured activity, which stays reachable
 * while this listener is.
 */
final class MessageClickListener implements OnClickListener {
    private final HomeActivity activity;

    private MessageClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static OnClickListener create(HomeActivity activity) {
        return new MessageClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        HomeActivity.onMessageClick(this.activity, v);
    }
}
