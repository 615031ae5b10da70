package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

/**
 * Unlike BuyDeviceSuccessConsumer, this carries no callback. Each DeviceOrderBean goes straight to
 * the view's showOrderInfo of the presenter alone.
 */
final class DeviceOrderConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;

    private DeviceOrderConsumer(QrBorrowPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter) {
        return new DeviceOrderConsumer(presenter);
    }

    @Override
    public void accept(Object result) throws Exception {
        presenter.mView.showOrderInfo((DeviceOrderBean) result);
    }
}
