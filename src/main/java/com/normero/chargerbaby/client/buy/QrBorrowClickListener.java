/*
 * Submits the order that BuyFragment built from a QrBorrowBean when the buy button is clicked.
 * Each click sends the same captured bean to buyDevice.
 */
package com.normero.chargerbaby.client.buy;

import android.view.View;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

final class QrBorrowClickListener implements View.OnClickListener {

    private final BuyFragment fragment;
    private final DeviceOrderBean bean;

    private QrBorrowClickListener(BuyFragment fragment, DeviceOrderBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    public static View.OnClickListener create(BuyFragment fragment, DeviceOrderBean bean) {
        return new QrBorrowClickListener(fragment, bean);
    }

    @Override
    public void onClick(View v) {
        fragment.mPresenter.buyDevice(bean);
    }
}
