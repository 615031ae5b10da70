/*
 * RxJava error consumer for the borrow request. Any failure is reported to the presenter's view as
 * an unsuccessful borrow, and the error object itself is ignored.
 */
package com.normero.chargerbaby.business.qrcode;

import io.reactivex.functions.Consumer;

final class BorrowErrorConsumer implements Consumer<Object> {
    private final BusQRCodePresenter presenter;

    private BorrowErrorConsumer(BusQRCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        presenter.mView.onBorrowResult(false);
    }

    public static Consumer<Object> create(BusQRCodePresenter presenter)
    {
        return new BorrowErrorConsumer(presenter);
    }
}
