/*
 * Handles a failed purchase request: hides the progress, shows the error text and reports failure
 * to the view through onBuyResult(false, null).
 */
package com.normero.chargerbaby.client.buy;

import android.text.TextUtils;

import retrofit2.HttpException;

final class BuyErrorConsumer implements io.reactivex.functions.Consumer {

    private final BuyPresenterImpl presenter;
    private BuyErrorConsumer(BuyPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(BuyPresenterImpl presenter){
        return new BuyErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        presenter.mView.hideWaitProgress();
        // An HTTP 400 response shows no toast. Every other error shows its message, or an empty
        // string when the message is blank.
        if (throwable == null || (!(throwable instanceof HttpException)) || (((HttpException) throwable).code() != 400)) {
            presenter.mView.showMessage((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "");
        }
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // Runs on every path, so the view always learns of the failure.
        presenter.mView.onBuyResult(false, null);
    }
}
