package com.normero.chargerbaby.client.qrcode.borrow;

/**
 * Completion hook that hides the wait progress of the captured presenter's view. It carries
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
        presenter.mView.hideWaitProgress();
    }
}
