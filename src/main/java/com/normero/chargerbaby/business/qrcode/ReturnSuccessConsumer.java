/*
 * RxJava success consumer for the return request. It passes the response's profit to the view, or
 * reports failure with an empty profit when the body is null.
 */
package com.normero.chargerbaby.business.qrcode;

import io.reactivex.functions.Consumer;

final class ReturnSuccessConsumer implements Consumer<Object> {
    private final BusQRCodePresenter presenter;

    private ReturnSuccessConsumer(BusQRCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // The cast holds because the model types this stream as BusGiveBackSucBean.
        BusGiveBackSucBean returnBean = (BusGiveBackSucBean) o;
        // Both branches skip the call when the view is already detached.
        if(presenter.mView != null && returnBean != null)
        {
            presenter.mView.onReturnResult(true, returnBean.profit);
        }
        else if(presenter.mView != null)
        {
            presenter.mView.onReturnResult(false, "");
        }
    }

    public static Consumer<Object> create(BusQRCodePresenter presenter)
    {
        return new ReturnSuccessConsumer(presenter);
    }
}
