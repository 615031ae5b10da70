package com.normero.chargerbaby.client.home.order_cancel;

public class OrderCancelPresenter extends OrderCancelContract.BaseOrderCancelPresenter {

    /**
     * Passes the tapped reason to the view, which keeps it as the last selection.
     */
    public void selectModel(OrderCancelModel orderModel) {
        mView.setOrderCancelModel(orderModel);
    }
}
