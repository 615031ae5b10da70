/*
 * Click listener for the title bar's back button; it holds the fragment it was created for, and
 * each click calls pop on it.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final RedPacketsMainFragment fragment;

    private BackClickListener(RedPacketsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RedPacketsMainFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
