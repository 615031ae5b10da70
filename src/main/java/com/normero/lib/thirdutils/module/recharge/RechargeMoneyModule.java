/*
 * Wraps RechargeMoneyService so each call runs on io and delivers on the main thread, using the
 * config given through setApiConfig, which must come first. createOrder and payIns send the
 * caller's params as the body unchanged. The two dictionary calls ignore their argument and build
 * their own body with a fixed type.
 */
package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs RechargeMoneyService against the config set through setApiConfig; every result comes back
 * on the main thread.
 */
public class RechargeMoneyModule implements RechargeMoneyContract.Model {

    private IApiConfig mIApiConfig;

    @Override
    public void setApiConfig(IApiConfig mIApiConfig) {
        this.mIApiConfig = mIApiConfig;
    }

    /**
     * Built per call, so it always uses the most recently set config.
     */
    private RechargeMoneyService getService() {
        return new Api<>(RechargeMoneyService.class, mIApiConfig).getApiService();
    }

    @Override
    public Observable<PayOrderInfoBean> createOrder(HashMap<String, String> params) {
        // Emits the order the server created; its id is what gets paid afterwards.
        return getService().createOrder(params).compose(RxSchedulers.<PayOrderInfoBean>io_main());
    }

    @Override
    public Observable<ArrayList<RechargeModel>> getRechargeConfig(HashMap<String, String> params) {
        // The argument is not used: the body always asks for the RECHARGE presets.
        HashMap<String, String> postMap = new HashMap<>();
        // For example, getRechargeConfig(null) still posts {"type":"RECHARGE"}.
        postMap.put("type", "RECHARGE");
        return getService().getRechargeConfig(postMap).compose(RxSchedulers.<ArrayList<RechargeModel>>io_main());
    }

    @Override
    public Observable<ArrayList<RechargeModel>> isCustomRechargeEnable(HashMap<String, String> params) {
        // Same dictionary path; HAND_ENABLE selects the custom-amount switch.
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("type", "HAND_ENABLE");
        return getService().isCustomRechargeEnable(postMap).compose(RxSchedulers.<ArrayList<RechargeModel>>io_main());
    }

    @Override
    public Observable<BaseResponseModel> payIns(HashMap<String, String> params) {
        // The params are forwarded exactly as the caller built them.
        return getService().payIns(params).compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
