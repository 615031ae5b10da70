/*
 * Turns an Rx error into a null result for a caller-supplied consumer, so a single callback can
 * handle both outcomes of the device purchase request.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Error-side counterpart of BuyDeviceSuccessConsumer: a failure reaches the callback as null,
 * as in QrBorrowPresenter.buyDevice.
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
        // The Throwable is neither logged nor shown. The callback has no null check, so it must be
        // non-null when create is called.
        callback.accept(null);
    }
}
