/*
 * Click handler for the phone-entry screen's protocol link; each click calls
 * PhoneLoginFragment.openProtocol, which opens the service agreement page in H5Activity.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

final class PhoneLoginProtocolClickListener implements View.OnClickListener {
    private final PhoneLoginFragment fragment;

    private PhoneLoginProtocolClickListener(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PhoneLoginFragment fragment) {
        return new PhoneLoginProtocolClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.openProtocol();
    }
}
