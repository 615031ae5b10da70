/*
 * Back-button handler for the scan screen that finishes BusQRCodeActivity. It is created through a
 * factory that keeps the constructor private.
 */
package com.normero.chargerbaby.business.qrcode;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private final BusQRCodeActivity activity;

    private FinishClickListener(BusQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public static View.OnClickListener create(BusQRCodeActivity activity)
    {
        return new FinishClickListener(activity);
    }
}
