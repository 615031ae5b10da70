/*
 * Back button handler for the withdraw screen; it pops the fragment given to the create factory.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final WithdrawFragment fragment;

    private BackClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }

    public static View.OnClickListener create(WithdrawFragment fragment) {
        return new BackClickListener(fragment);
    }
}
