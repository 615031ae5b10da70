package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

/**
 * Shows the progress layout while the list loads; count is not used.
 */
final class OrderCancelLoadingListener implements IOnLoadingDataListener {
    private final OrderCancelLayout layout;

    private OrderCancelLoadingListener(OrderCancelLayout layout) {
        this.layout = layout;
    }

    public static IOnLoadingDataListener create(OrderCancelLayout layout) {
        return new OrderCancelLoadingListener(layout);
    }


    @Override
    public void onLoadingDataCallBack(int count) {
        layout.showWaitProgress();
    }
}
