/*
 * Click listener for the title bar's back button on the invite screen. It pops the invite fragment
 * off its stack, and the fragment creates it through the static factory.
 */
package com.normero.chargerbaby.client.mine.invite;

import android.view.View;

final class BackClickListener implements View.OnClickListener{

    private final InviteFriendFragment fragment;

    private BackClickListener(InviteFriendFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(InviteFriendFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        this.fragment.pop();
    }
}
