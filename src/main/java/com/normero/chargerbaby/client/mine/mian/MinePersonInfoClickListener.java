/*
 * Shared stateless listener that opens the personal info screen from the clicked view's context.
 * It is bound to the avatar image, and one instance is reused.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.info.PersonInfoActivity;

final class MinePersonInfoClickListener implements View.OnClickListener {
    private static final MinePersonInfoClickListener INSTANCE = new MinePersonInfoClickListener();
    private MinePersonInfoClickListener() {
    }
    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }


    @Override
    public void onClick(View view) {
        PersonInfoActivity.start(view.getContext());
    }
}
