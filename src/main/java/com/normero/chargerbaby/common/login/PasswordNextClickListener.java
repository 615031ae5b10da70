/*
 * Checks the two password fields of PasswordFragment when its next button is clicked. Only if
 * every check passes does it ask the fragment's presenter to change the password for the stored
 * phone number; the result comes back through the fragment's onCallback.
 */
package com.normero.chargerbaby.common.login;

import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.common.account.BaseApiConfig;

final class PasswordNextClickListener implements View.OnClickListener {

    private final PasswordFragment fragment;

    private PasswordNextClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PasswordFragment fragment) {
        return new PasswordNextClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        String password = fragment.binding.passwordET.getText().toString();
        String passwordConfirm = fragment.binding.passwordConfirmET.getText().toString();
        if (TextUtils.isEmpty(password)) {
            fragment.showMsg("请输入密码");
        } else if (TextUtils.isEmpty(passwordConfirm)) {
            fragment.showMsg("请输入确认密码");
        } else if (password.length() < 6 || password.length() > 20) {
            fragment.showMsg("请输入6~20位数字或字母组成密码");
        } else if (!password.equals(passwordConfirm)) {
            fragment.showMsg("两次输入的密码不一致，请重新输入");
        } else {
            fragment.mPresenter.changePWD(BaseApiConfig.create(), fragment.phone, password, fragment.getActivity());
        }
    }
}
