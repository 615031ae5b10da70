package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Error side of BorrowResponseConsumer. The Throwable's message goes to the view's showToast,
 * with no callback involved.
 */
final class BorrowErrorConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;

    private BorrowErrorConsumer(QrBorrowPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter) {
        return new BorrowErrorConsumer(presenter);
    }

    @Override
    public void accept(Object error) throws Exception {
        presenter.mView.showToast(((Throwable) error).getMessage());
    }
}
