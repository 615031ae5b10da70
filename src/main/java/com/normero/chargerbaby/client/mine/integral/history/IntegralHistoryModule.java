/*
 * Model implementation: each call builds an Api client for IntegralHistoryApi with BaseApiConfig,
 * invokes the endpoint and applies RxSchedulers.io_main to the returned Observable.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class IntegralHistoryModule implements IntegralHistoryContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        // A new Api wrapper is built on every call; nothing is cached between requests.
        return new Api<IntegralHistoryApi>(IntegralHistoryApi.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<ArrayList<IntegralHistoryListBean>> listUserAccountCreditValueLog(HashMap map) {
        return new Api<IntegralHistoryApi>(IntegralHistoryApi.class, BaseApiConfig.create()).getApiService().listUserAccountCreditValueLog(map).compose(RxSchedulers.<ArrayList<IntegralHistoryListBean>>io_main());
     }
}
