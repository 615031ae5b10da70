package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;

/**
 * Hides the progress layout once the list has loaded, whatever the count.
 */
final class OrderCancelLoadedListener implements IOnLoadedDataListener {
    private final OrderCancelLayout layout;

    private OrderCancelLoadedListener(OrderCancelLayout layout) {
        this.layout = layout;
    }

    public static IOnLoadedDataListener create(OrderCancelLayout layout) {
        return new OrderCancelLoadedListener(layout);
    }

    @Override
    public void onLoadedDataCallBack(int count) {
        layout.hideWaitProgress();
    }
}
