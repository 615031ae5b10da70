package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Error side of BorrowResponseConsumer. The Throwable goes to handleBorrowError with no callback
 * involved.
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
        QrBorrowPresenter.handleBorrowError(presenter, (Throwable) error);
    }
}
