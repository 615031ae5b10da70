package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.mvp.lib.base.BaseResponseModel;

/**
 * Routes the raw BaseResponseModel of a borrow request to the view's showToast. No status is
 * inspected here.
 */
final class BorrowResponseConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;

    private BorrowResponseConsumer(QrBorrowPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter) {
        return new BorrowResponseConsumer(presenter);
    }

    @Override
    public void accept(Object response) throws Exception {
        presenter.mView.showToast(((BaseResponseModel) response).message);
    }
}
