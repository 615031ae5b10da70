/*
 * Click handler for the resend text. It calls sendVerificationCode on its RegisterWaitFragment,
 * which requests a new code and restarts the 30-second countdown.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class ResendCodeClickListener implements View.OnClickListener {
    private final RegisterWaitFragment fragment;

    private ResendCodeClickListener(RegisterWaitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RegisterWaitFragment fragment) {
        return new ResendCodeClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.sendVerificationCode();
    }
}
