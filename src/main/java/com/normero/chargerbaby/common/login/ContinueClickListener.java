/*
 * Click handler that opens a PhoneLoginFragment over LoginFragment. It passes true and the mobile
 * field's raw text, with spaces kept, which may be empty.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private ContinueClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new ContinueClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.start(PhoneLoginFragment.newInstance(true, fragment.binding.loginMobileET.getText().toString()));
    }
}
