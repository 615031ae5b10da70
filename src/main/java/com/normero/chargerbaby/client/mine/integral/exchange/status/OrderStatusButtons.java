package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;

/**
 * Maps an order's status and the viewer's role (buyer or not) to the two action buttons of an
 * order row.
 */
public class OrderStatusButtons {

    /**
     * A null order gives an empty status, which falls through to the last branch and hides both
     * buttons. Every branch sets the visibility of both buttons.
     */
    public static void bindActions(TextView button1, TextView button2, boolean isBuyer, OrderModel order, OrderActionListener listener) {
        String orderStatus = order == null ? "" : order.order_status;
        String orderId = order == null ? "" : order.id;
        if(order != null && order.order_item_list != null && !order.order_item_list.isEmpty()) {
            String good_id = order.order_item_list.get(0).good_id;;
        }
        if("pendingPayment".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "", null);
                // For the seller, closing an unpaid order goes through the close-reason dialog.
                setButton(button2, "交易关闭",
                        PayClickListener.create(listener, orderId));

            } else {
                // The pay button's listener is attached without the WrappedClickListener that
                // setButton applies.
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
                // The background is cleared so the status reads as a plain label. It gets a
                // non-null listener only so that setButton keeps it visible.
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
                // Empty text with a non-null listener: the button stays visible but blank.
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
                setButton(button2, "删除订单",
                        DeleteOrderClickListener.create(listener, orderId));
            } else {
                setButton(button2, "",
                        NoOpClickListener.create());
                button2.setBackground(null);
                button1.setBackground(null);
                button1.setTextColor(button1.getResources().getColor(R.color.color_000000));
                // The passive listener keeps this label visible without doing anything on click.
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
                setButton(button1, "[已发货]", CancelClickListener2.getInstance());
            }
        } else if("canceled".equals(orderStatus)) {
            if(!isBuyer) {
                setButton(button1, "",
                        null);
                setButton(button2, "删除订单",
                        PayClickListener2.create(listener, orderId));
            } else {
                // Hidden directly, so button1 keeps whatever text and listener it had before.
                button1.setVisibility(View.GONE);
                setButton(button2, "删除订单",
                        ConfirmClickListener2.create(listener, orderId));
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
            // An unknown or missing status hides both buttons.
            setButton(button1, "",
                    null);
            setButton(button2, "",
                    null);
        }
    }

    /**
     * Visibility follows the listener, not the text. A null listener hides the button even when it
     * has text; a non-null one shows it even with empty text.
     */
    private static void setButton(TextView button, String buttonText, View.OnClickListener clickListener) {
        button.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
        button.setText(TextUtils.isEmpty(buttonText) ? "" : buttonText);
        button.setOnClickListener(clickListener != null ? WrappedClickListener.create(clickListener) : null);
    }

    /**
     * Like setButton, but attaches the listener as is, without WrappedClickListener.
     */
    private static void setButtonAlways(TextView button, String buttonText, View.OnClickListener clickListener) {
        button.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
        button.setText(TextUtils.isEmpty(buttonText) ? "" : buttonText);
        button.setOnClickListener(clickListener);
    }
}
