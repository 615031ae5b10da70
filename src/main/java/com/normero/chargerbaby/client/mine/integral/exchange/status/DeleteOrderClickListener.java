/*
 * Handler for the seller delete button. It shows a confirm/cancel alert whose confirm action is a
 * KeepDialogClickListener built from the callback and order id. The cancel button gets no
 * listener.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.view.View;

import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;

final class DeleteOrderClickListener implements View.OnClickListener {
    private final OrderActionListener callback;
    private final String orderId;

    private DeleteOrderClickListener(OrderActionListener callback, String orderId) {
        this.callback = callback;
        this.orderId = orderId;
    }

    public static View.OnClickListener create(OrderActionListener callback, String orderId) {
        return new DeleteOrderClickListener(callback, orderId);
    }

    @Override
    public void onClick(View v) {
        // The alert returned by showCustomAlertDialog is shown here. OrderStatusButtons reuses
        // this path by building a new instance and calling onClick on it.
        CustomAlertDialogUtils.showCustomAlertDialog(v.getContext(), "确定删除订单？", "删除订单后您将无法查看到此订单信息咯", "确认", KeepDialogClickListener.create(callback, orderId), "取消", null, null, false).show();
    }
}
