/*
 * Title-bar text handler on the result screen that opens the rule description dialog through
 * BusQRCodeSucFragment.showRuleDialog, using a private constructor behind a static factory.
 */
package com.normero.chargerbaby.business.qrcode;

import android.view.View;

final class RuleClickListener implements View.OnClickListener {
    private final BusQRCodeSucFragment fragment;

    private RuleClickListener(BusQRCodeSucFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BusQRCodeSucFragment.showRuleDialog(fragment);
    }

    public static View.OnClickListener create(BusQRCodeSucFragment fragment)
    {
        return new RuleClickListener(fragment);
    }
}
