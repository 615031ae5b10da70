/*
 * Creates a deposit order. createOrder shows the wait indicator and posts type and money_real
 * through MineBalanceModule. It then hides the indicator and hands the view either the
 * OrderInfoBean or an error text, and the subscription is added to mRxManage.
 */
package com.normero.chargerbaby.client.mine.deposit;

import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.balance.MineBalanceModule;
import com.normero.chargerbaby.client.mine.balance.OrderInfoBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class RechargeDepositPresenter extends RechargeDepositContract.BaseRechargeDepositPresenter {
    public void createOrder(String goods_type, String money_real) {
        // Each view call is null-checked because the view may be detached before the reply
        // arrives.
        if(mView != null) {
            mView.showWaitProgress();
        }

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("type", goods_type);
        data.put("money_real", money_real);

        // The order call lives on MineBalanceModule, because this contract's Model declares only
        // request.
        mRxManage.add(new MineBalanceModule().createOrder(data)
                .subscribe(new Consumer<OrderInfoBean>() {
                    @Override
                    public void accept(OrderInfoBean orderInfoBean) {
                        if(mView != null) {
                            mView.hideWaitProgress();
                            mView.onOrderCreated(orderInfoBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if(mView != null) {
                            mView.hideWaitProgress();
                            // A null throwable or an empty message falls back to the fixed retry
                            // text.
                            mView.showError(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "创建订单失败，请稍候重试！");
                        }
                    }
                }));
    }
}
