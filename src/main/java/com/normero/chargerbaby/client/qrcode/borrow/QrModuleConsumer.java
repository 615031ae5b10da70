package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.chargerbaby.common.qr.QrModule;

/**
 * Routes each emitted QrModule's url to the view's showError, which loads the QR image. Any
 * other emitted type fails the cast.
 */
final class QrModuleConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;

    private QrModuleConsumer(QrBorrowPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter) {
        return new QrModuleConsumer(presenter);
    }

    @Override
    public void accept(Object module) throws Exception {
        presenter.mView.showError(((QrModule) module).getUrl());
    }
}
