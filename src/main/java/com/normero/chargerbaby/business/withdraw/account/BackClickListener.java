/*
 * Click handler for the account screen's back button: it holds the fragment passed to the static
 * create factory and pops that fragment off the stack when clicked.
 */
package com.normero.chargerbaby.business.withdraw.account;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final WithdrawAccountFragment fragment;

    private BackClickListener(WithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
    
    public static View.OnClickListener create(WithdrawAccountFragment fragment) {
        return new BackClickListener(fragment);
    }
}
