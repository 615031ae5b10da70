/*
 * Title-bar confirm handler on the scan screen that submits a typed borrow-order code instead of a
 * scanned one.
 */
package com.normero.chargerbaby.business.qrcode;

import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.common.utils.ClickFilter;

final class ConfirmClickListener implements View.OnClickListener {
    private final BusQRCodeActivity activity;

    private ConfirmClickListener(BusQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped so one code is not submitted twice.
        if(!ClickFilter.isFastClick())
        {
            String orderCode = activity.binding.codeEdit.getText().toString();
            // An empty field shows a prompt instead. A typed code is always sent as a borrow,
            // never as a return.
            if(!TextUtils.isEmpty(orderCode))
            {
                activity.mPresenter.borrowDevice(orderCode);
            }
            else
            {
                activity.showMessage("请输入借出单编码");
            }
        }
    }

    public static View.OnClickListener create(BusQRCodeActivity activity)
    {
        return new ConfirmClickListener(activity);
    }
}
