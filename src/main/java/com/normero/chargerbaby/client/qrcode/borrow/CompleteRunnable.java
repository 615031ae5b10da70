package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Completion hook that calls QrBorrowPresenter.onComplete for the captured presenter. It carries
 * no callback.
 */
final class CompleteRunnable implements Runnable {

    private final QrBorrowPresenter presenter;

    private CompleteRunnable(QrBorrowPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(QrBorrowPresenter presenter) {
        return new CompleteRunnable(presenter);
    }

    @Override
    public void run() {
        QrBorrowPresenter.onComplete(presenter);
    }
}
