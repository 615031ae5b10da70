/*
 * Wraps the WithdrawService calls for the balance, the withdrawal options, the withdrawal itself
 * and the SMS code. Each runs on io and delivers on the main thread, using the config given
 * through setApiConfig.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs WithdrawService against the config set through setApiConfig; every result comes back on
 * the main thread.
 */
public class WithdrawModule implements WithdrawContract.Model {

    private IApiConfig mIApiConfig;

    @Override
    public void setApiConfig(IApiConfig apiConfig) {
        this.mIApiConfig = apiConfig;
    }

    /**
     * Built per call, so setApiConfig must come before the first request.
     */
    private WithdrawService getService() {
        return new Api<>(WithdrawService.class, mIApiConfig).getApiService();
    }

    @Override
    public Observable<WithdrawMoneyBean> getBalance() {
        return getService().getBalance().compose(RxSchedulers.<WithdrawMoneyBean>io_main());
    }

    @Override
    public Observable<ArrayList<WithdrawModel>> getWithdrawConfig(HashMap<String, String> params) {
        // The argument is not used: the body always asks for the WITHDRAW options.
        HashMap<String, String> postMap = new HashMap<>();
        // For example, getWithdrawConfig(null) from WithdrawPresenter still posts
        // {"type":"WITHDRAW"}.
        postMap.put("type", "WITHDRAW");
        return getService().getWithdrawConfig(postMap).compose(RxSchedulers.<ArrayList<WithdrawModel>>io_main());
    }

    @Override
    public Observable<BaseResponseModel> withDraw(HashMap<String, String> params) {
        // The params map is sent exactly as WithdrawPresenter.withDraw builds it.
        return getService().withDraw(params).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(String phone, String type) {
        // The type string is chosen by the caller.
        return getService().getVerificationCode(phone, type).compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
