/*
 * Shared stateless listener that opens the invite friend screen from the clicked view's context.
 * Because it holds no state, one instance is reused.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.mine.invite.InviteFriendActivity;

final class MineInviteClickListener  implements View.OnClickListener {
    private static final MineInviteClickListener INSTANCE = new MineInviteClickListener();
    private MineInviteClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        InviteFriendActivity.start(view.getContext());
    }
}
