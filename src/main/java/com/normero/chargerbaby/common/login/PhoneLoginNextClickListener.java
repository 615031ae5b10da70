/*
 * Handles the next button on the phone-entry screen. It strips spaces from the typed number,
 * requires exactly 11 characters, then replaces that screen with RegisterWaitFragment for the
 * number.
 */
package com.normero.chargerbaby.common.login;

import android.text.TextUtils;
import android.view.View;

final class PhoneLoginNextClickListener implements View.OnClickListener {
    private final PhoneLoginFragment fragment;

    private PhoneLoginNextClickListener(PhoneLoginFragment fragment) {

        this.fragment = fragment;
    }

    public static View.OnClickListener create(PhoneLoginFragment fragment) {
        return new PhoneLoginNextClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        String phone = fragment.phoneEdit.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // For example, "138 0013 8000" becomes "13800138000", which has 11 characters and
            // passes; no digit check is made.
            phone = phone.replaceAll(" ", "");
        }
        if (TextUtils.isEmpty(phone)) {
            fragment.showMsg("请输入手机号码");
        } else if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
            fragment.showMsg("请输入正确的11位手机号码");
        } else {
            fragment.startWithPop(RegisterWaitFragment.newInstance(phone));
        }
    }
}
