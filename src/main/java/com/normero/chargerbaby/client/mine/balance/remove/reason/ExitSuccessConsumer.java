/*
 * Success callback for the refund request. The response value is ignored; when a view is attached,
 * the spinner is hidden and onExitResult(true) opens the success screen.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import io.reactivex.functions.Consumer;

final class ExitSuccessConsumer implements Consumer {
    private final RemoveBalancePresenterImpl presenter;

    private ExitSuccessConsumer(RemoveBalancePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RemoveBalancePresenterImpl presenter) {
        return new ExitSuccessConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            presenter.mView.onExitResult(true);
        }
    }
}
