/*
 * Click handler that opens a PhoneLoginFragment over LoginFragment. It passes false and the mobile
 * field's raw text, with spaces kept, which may be empty.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class LoginByCodeClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private LoginByCodeClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new LoginByCodeClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.start(PhoneLoginFragment.newInstance(false, fragment.binding.loginMobileET.getText().toString()));
    }
}
