/*
 * Sets up the two action buttons of an order row from the order's status and whether the viewer is
 * the buyer. It also holds the static handlers that the buttons and their dialogs lead to.
 * bindActions picks a label and a listener for each button. setButton then shows a button when it
 * has a listener and hides it when it has none. The handlers either open a confirmation
 * (CustomAlertDialogUtils, DeleteOrderClickListener, OrderCloseDialog) or call one
 * OrderActionListener method with the order id. No state is kept between calls; everything arrives
 * through the arguments.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.chargerbaby.client.mine.integral.exchange.detail.IntegralExchangeDetailActivity;
import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;
import com.normero.lib.thirdutils.utils.ProcessUtil;

public class OrderStatusButtons {

    /**
     * A null order yields "" for both status and id. That matches no branch, so the final else
     * hides both buttons. Any status string not listed here does the same, and matching is
     * case-sensitive through equals.
     */
    public static void bindActions(TextView button1, TextView button2, boolean isBuyer, OrderModel order, OrderActionListener listener) {
        String orderStatus = order == null ? "" : order.order_status;
        String orderId = order == null ? "" : order.id;
        if("pendingPayment".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "", null);
                setButton(button2, "交易关闭",
                        CloseOrderClickListener.create(listener, orderId));

            } else {
                // Only this button goes through setButtonAlways, so its listener is attached
                // without the WrappedClickListener that setButton adds. order is non-null here,
                // because a null order has status "" and never reaches this branch.
                setButtonAlways(button1, "立即付款",
                        OrderModelClickListener.create(order));
                setButton(button2, "取消订单",
                        CloseReasonViewClickListener.create(listener, orderId));
            }
        } else if("pendingShipment".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "同意售卖",
                        ReasonViewClickListener.create(listener, orderId));
                setButton(button2, "交易关闭",
                        SubmitViewClickListener.create(listener, orderId));

            } else {
                setButton(button1, "",
                        null);
                // Buyer status labels such as [待发货] get a cleared background. From shipped onward,
                // button1 also gets black text.
                button2.setBackground(null);
                setButton(button2, "[待发货]", HelpViewClickListener.getInstance());
            }
        } else if("shipped".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "提醒收货",
                        DetailViewClickListener.create(listener, orderId));
                setButton(button2, "",
                        null);
            } else {
                // button2 stays visible here with an empty label, because its listener is
                // non-null. In the seller branches, by contrast, an empty label comes with a null
                // listener and the button is hidden.
                setButton(button2, "",
                        BackViewClickListener.getInstance());
                button2.setBackground(null);
                button1.setBackground(null);
                button1.setTextColor(button1.getResources().getColor(R.color.color_000000));
                setButton(button1, "[已发货]", CloseViewClickListener.getInstance());
            }
        } else if("received".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "",
                        null);
                // The seller delete in this state uses DeleteOrderClickListener directly; the
                // later seller delete handlers build the same listener on each tap.
                setButton(button2, "删除订单",
                        DeleteOrderClickListener.create(listener, orderId));
            } else {
                setButton(button2, "",
                        NoOpClickListener.create());
                button2.setBackground(null);
                button1.setBackground(null);
                button1.setTextColor(button1.getResources().getColor(R.color.color_000000));
                setButton(button1, "[已发货]", PassiveClickListener.create());
            }
        } else if("completed".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        ExchangeItemClickListener.create(listener, orderId));
            } else {
                setButton(button2, "",
                        DefaultClickListener.getInstance());
                button2.setBackground(null);
                button1.setBackground(null);
                button1.setTextColor(button1.getResources().getColor(R.color.color_000000));
                setButton(button1, "[已发货]", ShippedClickListener.getInstance());
            }
        } else if("canceled".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        SellerDeleteClickListener.create(listener, orderId));
            } else {
                // Only button1's visibility is set here. Its text and listener stay as an earlier
                // bind left them.
                button1.setVisibility(View.GONE);
                setButton(button2, "删除订单",
                        BuyerDeleteClickListener.create(listener, orderId));
            }
        } else if("denied".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        DeleteClickListener.create(listener, orderId));
            } else {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        DetailClickListener.create(listener, orderId));
            }
        } else if("failed".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        ShareClickListener.create(listener, orderId));
            } else {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        RefundClickListener.create(listener, orderId));
            }
        } else {
            // Reached for an unknown status or a null order. Both listeners are null, so both
            // buttons end up GONE.
            setButton(button1, "",
                    null);
            setButton(button2, "",
                    null);
        }
    }

    private static void setButton(TextView button, String buttonText, View.OnClickListener clickListener) {
        // Visibility depends on the listener, not the text. A null listener gives GONE even when a
        // label is set; a non-null one gives VISIBLE even with "".
        button.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
        // A null label becomes "", so setText never receives null.
        button.setText(TextUtils.isEmpty(buttonText) ? "" : buttonText);
        // A non-null listener is wrapped with WrappedClickListener. A null one clears any listener
        // left from an earlier bind.
        button.setOnClickListener(clickListener != null ? WrappedClickListener.create(clickListener) : null);
    }

    // 按钮的点击事件. Buyer labels ("[待发货]", "[已发货]", blank) do nothing on click.
    static void backView(View v) {
    }

    static void closeView(View v) {
    }

    static void helpView(View v) {
    }

    static void onShippedClick(View v) {
    }

    static void onDefaultClick(View v) {
    }

    /**
     * Drops a repeated tap within ProcessUtil's interval.
     */
    static void onWrappedClick(View.OnClickListener delegate, View v) {
        // A null delegate is ignored the same way as a tap during processing.
        if (delegate != null && !ProcessUtil.isProcessing()) {
            delegate.onClick(v);
        }
    }

    /**
     * 立即付款: the order detail screen has the pay bar.
     */
    static void onModelClick(OrderModel order, View v) {
        // order must be non-null; reading order.id on a null order throws NullPointerException.
        IntegralExchangeDetailActivity.start(v.getContext(), order.id);
    }

    /**
     * 取消订单 (buyer), after a confirmation.
     */
    static void closeReasonView(OrderActionListener owner, String orderId, View v) {
        // Confirm leads to a ConfirmCloseDialogClickListener and cancel to a
        // CancelCloseDialogClickListener, both built with the same owner and order id.
        CustomAlertDialogUtils.showCustomAlertDialog(v.getContext(), "取消订单", "确定取消这个订单?", "确定", ConfirmCloseDialogClickListener.create(owner, orderId), "取消", CancelCloseDialogClickListener.create(owner, orderId), null, false);
    }

    static void confirmCloseDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Reports the confirmed cancel through owner.contactBusiness with the order id. dialog and
        // which are not read.
        owner.contactBusiness(orderId);
    }

    static void cancelCloseDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Only dismisses; the owner is not notified.
        dialog.dismiss();
    }

    // 删除订单 (buyer), after a confirmation.
    static void onBuyerDeleteClick(OrderActionListener owner, String orderId, View v) {
        // onBuyerDeleteClick, onDetailClick and onRefundClick all go through confirmDelete, so
        // they show the same alert with the same outcome.
        confirmDelete(owner, orderId, v);
    }

    static void onDetailClick(OrderActionListener owner, String orderId, View v) {
        confirmDelete(owner, orderId, v);
    }

    static void onRefundClick(OrderActionListener owner, String orderId, View v) {
        confirmDelete(owner, orderId, v);
    }

    private static void confirmDelete(OrderActionListener owner, String orderId, View v) {
        // Confirm is routed to a PositiveDialogListener and cancel to a NegativeDialogListener,
        // each bound to this owner and order id.
        CustomAlertDialogUtils.showCustomAlertDialog(v.getContext(), "确定删除订单？", "删除订单后您将无法查看到此订单信息咯", "确认", PositiveDialogListener.create(owner, orderId), "取消", NegativeDialogListener.create(owner, orderId), null, false);
    }

    static void onPositiveClick(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Confirming here calls owner.closeOrder with the order id; the dialog arguments are not
        // read.
        owner.closeOrder(orderId);
    }

    static void onNegativeClick(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Dismisses without calling the owner.
        dialog.dismiss();
    }

    // 删除订单 (seller), confirmed as in DeleteOrderClickListener.
    static void onItemClick(OrderActionListener owner, String orderId, View v) {
        // Builds a new DeleteOrderClickListener on each tap and runs its onClick at once, so the
        // seller sees the same delete alert as in the received state. onSellerDeleteClick,
        // onDeleteClick and onShareClick do the same.
        DeleteOrderClickListener.create(owner, orderId).onClick(v);
    }

    static void onSellerDeleteClick(OrderActionListener owner, String orderId, View v) {
        DeleteOrderClickListener.create(owner, orderId).onClick(v);
    }

    static void onDeleteClick(OrderActionListener owner, String orderId, View v) {
        DeleteOrderClickListener.create(owner, orderId).onClick(v);
    }

    static void onShareClick(OrderActionListener owner, String orderId, View v) {
        DeleteOrderClickListener.create(owner, orderId).onClick(v);
    }

    static void keepDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Ends the seller delete confirmation by calling owner.deleteOrder; dialog and which are
        // not read.
        owner.deleteOrder(orderId);
    }

    /**
     * 同意售卖 (seller): the plain confirm dialog reports "false" and "0".
     */
    static void reasonView(OrderActionListener owner, String orderId, View v) {
        // The confirm dialog's callback is an ItemActionListener bound to this owner and order id.
        OrderCloseDialog.showConfirmDialog(v.getContext(), ItemActionListener.create(owner, orderId));
    }

    static void onItemAction(OrderActionListener owner, String orderId, View v, String status, String detail) {
        // Passes status and detail straight into confirmOrder as its k and money arguments; the
        // view is not read.
        owner.confirmOrder(orderId, status, detail);
    }

    static void submitDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Sends fixed values: String.valueOf(false) gives "false" for k, and "0" goes as money.
        owner.confirmOrder(orderId, String.valueOf(false), "0");
    }

    /**
     * 交易关闭 (seller): the chosen close reason is sent as the memo.
     */
    static void submitView(OrderActionListener owner, String orderId, View v) {
        // The reason picker's callback is an ItemCallbackListener bound to this owner and order
        // id. SubmitReasonClickListener reports the chosen reason name in the status slot.
        OrderCloseDialog.showCloseReasonDialog(v.getContext(), ItemCallbackListener.create(owner, orderId));
    }

    static void onItemCallback(OrderActionListener owner, String orderId, View v, String status, String detail) {
        // Only status is forwarded, as the memo of updateStatus. detail, which the reason picker
        // sends as "", is dropped.
        owner.updateStatus(orderId, status);
    }

    static void onItemSelect(OrderActionListener owner, String orderId, View v, String status, String detail) {
        // Forwards status as the memo, the same way as onItemCallback.
        owner.updateStatus(orderId, status);
    }

    /**
     * 提醒收货 (seller).
     */
    static void detailView(OrderActionListener owner, String orderId, View v) {
        // Calls contactBuyer right away, with no confirmation dialog.
        owner.contactBuyer(orderId);
    }

    static void retryDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Calls contactBuyer from a dialog button; dialog and which are not read.
        owner.contactBuyer(orderId);
    }

    static void dismissDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        // Only dismisses; returnDialog below behaves the same.
        dialog.dismiss();
    }

    static void returnDialog(OrderActionListener owner, String orderId, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void gotoRechargePage(Context context, boolean needRecharge, String money) {
        // Starts RechargeMoneyActivity from the context alone; needRecharge and money do not
        // affect it.
        RechargeMoneyActivity.start(context);
    }

    private static void setButtonAlways(TextView button, String buttonText, View.OnClickListener clickListener) {
        // Same visibility and text rules as setButton, but the listener is attached as given, with
        // no wrapper; a null listener clears it.
        button.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
        button.setText(TextUtils.isEmpty(buttonText) ? "" : buttonText);
        button.setOnClickListener(clickListener);
    }
}
