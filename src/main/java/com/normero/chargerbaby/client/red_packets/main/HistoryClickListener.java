/*
 * Stateless click listener shared as one static instance; each tap on the award history button
 * starts RedPacketsHostoryActivity from the clicked view's context.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.view.View;

import com.normero.chargerbaby.client.red_packets.history.RedPacketsHostoryActivity;

final class HistoryClickListener implements View.OnClickListener {

    private static final HistoryClickListener instance = new HistoryClickListener();

    private HistoryClickListener() {

    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        RedPacketsHostoryActivity.start(v.getContext());
    }
}
