package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Error side of QrModuleConsumer. It casts the error to Throwable and shows its message.
 */
final class QrErrorConsumer implements io.reactivex.functions.Consumer {

    private final QrBorrowPresenter presenter;

    private QrErrorConsumer(QrBorrowPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(QrBorrowPresenter presenter) {
        return new QrErrorConsumer(presenter);
    }

    @Override
    public void accept(Object error) throws Exception {
        presenter.mView.showToast(((Throwable) error).getMessage());
    }
}
