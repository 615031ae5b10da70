/*
 * Click handler for the password screen's back arrow; each click calls pop() on the
 * PasswordFragment it was created with, leaving that screen.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class PasswordBackClickListener implements View.OnClickListener {
    private final PasswordFragment fragment;

    private PasswordBackClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PasswordFragment fragment) {
        return new PasswordBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
