/*
 * Click handler for the password screen's right-hand title arrow; each click runs
 * PasswordFragment.exitFlow, which opens a home screen and finishes the activity.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class PasswordExitClickListener implements View.OnClickListener {
    private final PasswordFragment fragment;

    private PasswordExitClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PasswordFragment fragment) {
        return new PasswordExitClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.exitFlow();
    }
}
