/*
 * Success-side Rx consumer for the device order request. create captures the presenter and the
 * caller's callback together in one instance.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

/**
 * Forwards each emitted order to the caller's callback. The presenter is kept but not used.
 */
final class BuyDeviceSuccessConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;
    private final io.reactivex.functions.Consumer callback;

    private BuyDeviceSuccessConsumer(QrBorrowPresenter presenter, io.reactivex.functions.Consumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter, io.reactivex.functions.Consumer callback) {
        return new BuyDeviceSuccessConsumer(presenter, callback);
    }

    @Override
    public void accept(Object result) throws Exception {
        // The cast throws ClassCastException if the stream emits any other type. RxJava 2 never
        // emits null, so the callback sees a non-null bean here and null only from the error
        // consumer.
        callback.accept((DeviceOrderBean) result);
    }
}
