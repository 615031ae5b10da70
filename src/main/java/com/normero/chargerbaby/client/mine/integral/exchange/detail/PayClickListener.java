/*
 * Handles the exchange button using the order and payable price fixed when the listener was
 * created: a positive price opens the payment screen, and any other price completes the exchange
 * at once.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import android.view.View;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayOrderTypes;

final class PayClickListener implements View.OnClickListener{
    private final IntegralExchangeDetailFragment fragment;
    private final OrderModel order;
    private final double price;

    private PayClickListener(final IntegralExchangeDetailFragment fragment,final OrderModel order, double price) {
        this.fragment = fragment;
        this.order=order;
        this.price=price;
    }

    public static View.OnClickListener create(final IntegralExchangeDetailFragment fragment,final OrderModel order, double price){
        return new PayClickListener(fragment,order,price);
    }

    public void onClick(final View v) {
        // A null order, as when showOrder received null, makes the button do nothing.
        if(order==null){
            return;
        }

        // The price is sent through String.valueOf, so 70.0 goes out as "70.0"; PayEventListener
        // handles the payment screen's request to top up.
        if(price > 0.0){
            PayActivity.launch(fragment.mContext, BaseApiConfig.create(), order.id,PayOrderTypes.INTEGRAL_EXCHANGE,String.valueOf(price),PayEventListener.getInstance());
        }else{
            // With nothing to pay, a toast confirms the exchange and the user is taken to the
            // exchange history.
            fragment.showToast("兑换成功！");
            fragment.navigateAfterExchange(true);
        }



    }
}
