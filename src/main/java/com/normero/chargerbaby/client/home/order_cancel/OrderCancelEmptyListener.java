package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;

/**
 * An empty result also hides the progress layout, so the spinner does not stay up.
 */
final class OrderCancelEmptyListener implements IOnEmptyDataListener {
    private final OrderCancelLayout layout;

    private OrderCancelEmptyListener(OrderCancelLayout layout) {
        this.layout = layout;
    }

    public static IOnEmptyDataListener create(OrderCancelLayout layout) {
        return new OrderCancelEmptyListener(layout);
    }

    @Override
    public void onEmptyDataCallBack(int viewTypeCount) {
        layout.hideWaitProgress();
    }
}
