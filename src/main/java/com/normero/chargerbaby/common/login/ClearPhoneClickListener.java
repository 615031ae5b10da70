/*
 * Click handler for the mobile clear icon. It empties LoginFragment's mobile field, and that
 * fragment's text watcher then hides the icon.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class ClearPhoneClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private ClearPhoneClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new ClearPhoneClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.binding.loginMobileET.setText("");
    }
}
