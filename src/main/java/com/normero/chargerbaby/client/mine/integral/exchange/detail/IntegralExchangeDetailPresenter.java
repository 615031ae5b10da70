/*
 * Fetches an order through the model and hands it to the view, showing and hiding the wait
 * indicator around the request.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;

public class IntegralExchangeDetailPresenter extends IntegralExchangeDetailContract.Presenter {

    /**
     * The order is shown before the wait indicator is hidden.
     */
    void onOrderLoaded(OrderModel order) {
        mView.showOrder(order);
        mView.hideWaitProgress();
    }

    /**
     * On failure only the indicator is hidden and the stack trace printed; the view shows no
     * message.
     */
    void onOrderLoadError(Throwable e) {
        mView.hideWaitProgress();
        e.printStackTrace();
    }

    public void loadOrderDetails(String orderId) {
        // The subscription is kept in mRxManage; LoadingConsumer shows the indicator at subscribe
        // time.
        mRxManage.add(mModel.getOrderDeatails(orderId)
                .doOnSubscribe(LoadingConsumer.create(this))
                .subscribe(OrderDetailSuccessConsumer.create(this),OrderDetailErrorConsumer.create(this)));
    }
}
