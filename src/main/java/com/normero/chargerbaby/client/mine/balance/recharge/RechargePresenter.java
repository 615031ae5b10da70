/*
 * Drives the recharge screen from the model's observables. The two loads started by the fragment
 * each show the wait progress on subscribe and hide it on their own result, either filling the
 * amount grid or toggling the custom field. onRechargeSelected forwards grid taps to the view, and
 * createOrder posts the order through MineBalanceModule and hands the result to startPayment.
 * Every callback checks mView for null, and each subscription is added to mRxManage.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.balance.MineBalanceModule;

import java.util.HashMap;

public class RechargePresenter extends RechargeMoneyContract.RechargeBasePresenter {

    /**
     * 加载充值金额列表:
     */
    public void loadRechargeConfig() {
        // Passes null because the module builds its own request body.
        mRxManage.add(mModel.getRechargeConfig(null)  // 获取数据
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(dataList -> {
                    if (mView != null) {
                        // Success forwards the raw list, including an empty one, which the view
                        // turns into a message.
                        mView.showRechargeList(dataList);
                        mView.hideWaitProgress();  // 隐藏dialog
                    }
                    //请求成功
                }, throwable ->
                {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // Failure shows the throwable's message when it has one and a fixed
                        // fallback text otherwise.
                        mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "金额数据获取失败，请稍候重试！");
                    }
                    //请求失败
                }));
    }

    /**
     * 选择充值金额
     *
     * @param rechargeModel
     */
    public void onRechargeSelected(RechargeModel rechargeModel) {
        if (mView != null) {
            mView.showSelectedRecharge(rechargeModel);
        }
    }

    /**
     * orderType is the order type, for example "recharge". moneyReal is the amount string, for example
     * "50.0".
     */
    public void createOrder(String orderType, String moneyReal) {
        if (mView != null) {
            // Progress is shown before the request is built rather than on subscribe, and both
            // outcomes below hide it.
            mView.showWaitProgress();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("type",orderType);
        // The amount arrives as the fragment's float text, e.g. "50.0".
        map.put("money_real",moneyReal);
        mRxManage.add(new MineBalanceModule().createOrder(map)  // 获取数据
                .subscribe(orderInfoBean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();  // 隐藏dialog
                        // Payment starts only after the order exists, using its id.
                        mView.startPayment(orderInfoBean);//开始支付
                    }
                    //请求成功
                }, throwable ->
                {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "创建订单失败，请稍候重试！");
                    }
                    //请求失败
                }));
    }

    public void loadCustomRechargeEnable() {
        mRxManage.add(mModel.isCustomRechargeEnable(null)  // 获取数据
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(dataList -> {
                    // A missing list, a missing first entry or an empty code all hide the custom
                    // field.
                    if (mView != null) {
                        //配置不可见:
                        if(dataList == null || dataList.isEmpty() || dataList.get(0) == null || TextUtils.isEmpty(dataList.get(0).code))
                        {
                            mView.setCustomInputVisible(false);
                        }else{

                            //:1 可 0 不可
                            try {
                                // Only the first entry counts: code "1" shows the field, "0" or
                                // any other integer hides it, and non-numeric text throws and
                                // hides it.
                                mView.setCustomInputVisible(Integer.valueOf(dataList.get(0).code) == 1);
                            } catch (Exception e) {
                                mView.setCustomInputVisible(false);
                            }

                        }
                        mView.hideWaitProgress();  // 隐藏dialog
                    }
                    //请求成功
                }, throwable ->
                {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.showMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "配置获取失败，请稍候重试");
                    }
                    //请求失败
                }));
    }
}
