/*
 * Click handler for the password clear icon. It empties LoginFragment's password field, and that
 * fragment's text watcher then hides the icon.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class ClearPasswordClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private ClearPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new ClearPasswordClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.binding.loginPasswordET.setText("");
    }
}
