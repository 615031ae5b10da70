/*
 * Click handler for the login button: it reads the account and password from LoginFragment's
 * fields and hands them to the presenter, whose result returns through the fragment's onCallback
 * or showMsg.
 */
package com.normero.chargerbaby.common.login;

import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.common.account.BaseApiConfig;

final class LoginClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new LoginClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // The button is disabled to block repeat submits until LoginFragment's onCallback or
        // showMsg turns it back on.
        fragment.binding.loginLoginBtn.setEnabled(false);
        String account = fragment.binding.loginMobileET.getText().toString();
        String password = fragment.binding.loginPasswordET.getText().toString();
        // The test is on a fixed literal that contains "client", so the presenter's login is
        // called; the other branch also trims the password.
        if ("client_official".contains("client")) {
            // All spaces are removed from the account, so "1 23 4" is sent as "1234". An empty
            // account is sent as an empty string.
            fragment.mPresenter.login(BaseApiConfig.create(), !TextUtils.isEmpty(account) ? account.replaceAll(" ", "") : "", password, fragment._mActivity);
        } else {
            fragment.mPresenter.onOrgLogin(BaseApiConfig.create(), !TextUtils.isEmpty(account) ? account.replaceAll(" ", "") : "", !TextUtils.isEmpty(password) ? password.trim() : "", false);
        }
    }
}
