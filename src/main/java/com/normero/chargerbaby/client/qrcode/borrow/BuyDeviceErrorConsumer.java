package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Error-side counterpart of BuyDeviceSuccessConsumer, routing failures to handleBuyDeviceError
 * with a presenter and callback pair.
 */
final class BuyDeviceErrorConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private BuyDeviceErrorConsumer(QrBorrowPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new BuyDeviceErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object error) throws Exception {
        // The presenter and callback are passed on unchecked, so a null here is left to the
        // handler.
        QrBorrowPresenter.handleBuyDeviceError(presenter, callback, (Throwable) error);
    }
}
