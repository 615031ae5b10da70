/*
 * Error callback for the deposit refund request. When a view is attached, it hides the wait
 * spinner, shows the error message as a toast unless the failure is a Retrofit HttpException, and
 * reports a failed exit to the view.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

final class ExitErrorConsumer implements Consumer{
    private final RemoveBalancePresenterImpl presenter;

    private ExitErrorConsumer(RemoveBalancePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RemoveBalancePresenterImpl presenter) {
        return new ExitErrorConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        Throwable error = null;
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            error = (Throwable) value;
            // A null error or an HttpException skips the toast. An exception with an empty message
            // shows the fixed fallback text instead.
            if (error != null && !(error instanceof HttpException)) {
                presenter.mView.showToast(!TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "退押金失败，请稍候重试！");
            }
            presenter.mView.onExitResult(false);
        }
    }
}
