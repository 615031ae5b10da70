/*
 * Model implementation for the balance screen. Each call builds a new Api wrapper around
 * MineBalanceApi with BaseApiConfig.create(), calls the matching endpoint, and composes the result
 * with RxSchedulers.io_main, so callers receive an Observable ready to subscribe. No state is kept
 * between calls.
 */
package com.normero.chargerbaby.client.mine.balance;

import com.normero.chargerbaby.client.pay.utils.PayModel;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class MineBalanceModule implements MineBalanceContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String id) {
        // A new Api and service are built on each request, so BaseApiConfig.create() is called
        // once per call rather than shared across calls.
        return new Api<>(MineBalanceApi.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<PayModel> exitDeposit() {
        return new Api<>(MineBalanceApi.class, BaseApiConfig.create()).getApiService().exitDeposit().compose(RxSchedulers.<PayModel>io_main());
    }

    @Override
    public Observable<OrderInfoBean> createOrder(HashMap<String, String> params) {
        return new Api<>(MineBalanceApi.class, BaseApiConfig.create()).getApiService().createOrder(params).compose(RxSchedulers.<OrderInfoBean>io_main());
    }

    @Override
    public Observable<ArrayList<BalanceDetailBean>> getDetailList(HashMap<String, String> params) {
        return new Api<>(MineBalanceApi.class, BaseApiConfig.create()).getApiService().getDetailList(params).compose(RxSchedulers.<ArrayList<BalanceDetailBean>>io_main());
    }
}
