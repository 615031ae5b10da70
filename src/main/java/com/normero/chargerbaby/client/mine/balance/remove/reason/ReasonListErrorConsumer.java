/*
 * Error callback for the reason list request. When a view is attached, it hides the spinner, shows
 * a toast unless the error is an HttpException, and then calls the wrapped listener with null.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

final class ReasonListErrorConsumer implements Consumer{
    private final RemoveBalancePresenterImpl presenter;
    private final Consumer errorListener;

    private ReasonListErrorConsumer(RemoveBalancePresenterImpl presenter, Consumer errorListener) {
        this.presenter = presenter;
        this.errorListener = errorListener;
    }

    public static Consumer create(RemoveBalancePresenterImpl presenter, Consumer errorListener) {
        return new ReasonListErrorConsumer(presenter, errorListener);
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable e = (Throwable) error;
        if (presenter.mView != null) {
            presenter.mView.hideWaitProgress();
            // Unlike the refund error path, a null error here still shows a toast, using the fixed
            // fallback text.
            if (e == null || !(e instanceof HttpException)) {
                presenter.mView.showToast(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "退押金失败，请稍候重试！");
            }
            if (errorListener != null) {
                // The presenter passes the list listener in here, so a failed load reaches
                // showReasons as null and builds no rows.
                errorListener.accept(null);
            }
        }
    }
}
