/*
 * RxJava success consumer for the borrow request that reports a successful borrow to the
 * presenter's view, whatever the response body holds.
 */
package com.normero.chargerbaby.business.qrcode;

import io.reactivex.functions.Consumer;

final class BorrowSuccessConsumer implements Consumer<Object> {
    private final BusQRCodePresenter presenter;

    private BorrowSuccessConsumer(BusQRCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // The view may already be detached when the response arrives; nothing is reported then.
        if(presenter.mView != null)
        {
            presenter.mView.onBorrowResult(true);
        }
    }

    public static Consumer<Object> create(BusQRCodePresenter presenter)
    {
        return new BorrowSuccessConsumer(presenter);
    }
}
