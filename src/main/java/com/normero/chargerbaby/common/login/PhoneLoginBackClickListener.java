/*
 * Click handler for the phone-entry screen's back arrow; each click calls pop() on the
 * PhoneLoginFragment it was built with, leaving that screen.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class PhoneLoginBackClickListener implements View.OnClickListener {
    private final PhoneLoginFragment fragment;

    private PhoneLoginBackClickListener(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PhoneLoginFragment fragment) {
        return new PhoneLoginBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
