/*
 * Handles a successful purchase response by hiding the progress and passing the returned order to
 * the view.
 */
package com.normero.chargerbaby.client.buy;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

final class BuyResultConsumer implements io.reactivex.functions.Consumer {

    private final BuyPresenterImpl presenter;
    private BuyResultConsumer(BuyPresenterImpl presenter){
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(BuyPresenterImpl presenter){
        return new BuyResultConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        // Hidden before the result is dispatched, so the view's onBuyResult runs with no progress
        // still showing.
        presenter.mView.hideWaitProgress();
        DeviceOrderBean bean = (DeviceOrderBean) obj;
        // A non-null order is reported as success. Otherwise failure is reported first, then an
        // empty message is shown.
        if (bean != null) {
            presenter.mView.onBuyResult(true, bean);
        } else {
            presenter.mView.onBuyResult(false, null);
            presenter.mView.showMessage("");
        }
    }
}
