/*
 * Network model for the withdraw screen. Each method builds a new Api service for WithdrawApi from
 * a fresh ApiConfig, calls one endpoint and composes the Observable with RxSchedulers.io_main
 * before returning it.
 */
package com.normero.chargerbaby.business.withdraw.main;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * WithdrawFragment的数据提供者
 */
public class WithdrawModule implements WithdrawContract.Model {
    @Override
    public Observable<WithdrawMoneyBean> getBalance() {
        return new Api<>(WithdrawApi.class, new ApiConfig()).getApiService()
                .getBalance()
                .compose(RxSchedulers.<WithdrawMoneyBean>io_main());
    }

    @Override
    public Observable<ArrayList<WithdrawModel>> getWithdrawConfig(HashMap<String, String> params) {
        // The params argument is not read; the request always sends only type=WITHDRAW, so callers
        // may pass null.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "WITHDRAW");
        return new Api<>(WithdrawApi.class, new ApiConfig()).getApiService()
                .getWithdrawConfig(paramsMap)
                .compose(RxSchedulers.<ArrayList<WithdrawModel>>io_main());
    }

    @Override
    public Observable<BaseResponseModel> withDraw(HashMap<String, String> params) {
        // params are forwarded as built by the presenter, holding money, mail, name and
        // check_code.
        return new Api<>(WithdrawApi.class, new ApiConfig()).getApiService()
                .withDraw(params)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }


    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(WithdrawApi.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
