/*
 * Click handler that pops the RegisterWaitFragment it was created for off the fragment stack; that
 * fragment attaches it to its back arrow.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final RegisterWaitFragment fragment;

    private BackClickListener(RegisterWaitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RegisterWaitFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
