/*
 * RxJava error consumer for the return request. Any failure is reported to the view as an
 * unsuccessful return with an empty profit, and the error object is ignored.
 */
package com.normero.chargerbaby.business.qrcode;

import io.reactivex.functions.Consumer;

final class ReturnErrorConsumer implements Consumer<Object> {
    private final BusQRCodePresenter presenter;

    private ReturnErrorConsumer(BusQRCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        presenter.mView.onReturnResult(false, "");
    }

    public static Consumer<Object> create(BusQRCodePresenter presenter)
    {
        return new ReturnErrorConsumer(presenter);
    }
}
