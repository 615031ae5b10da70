/*
 * Implements the earnings model by building a new Api with a new ApiConfig on every call, so no
 * service object is kept between requests. Every Observable passes through RxSchedulers.io_main
 * before it is returned.
 */
package com.normero.chargerbaby.business.earning;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.chargerbaby.business.mine.MineApiService;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class EarningModule implements EarningContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(EarningApi.class, new ApiConfig())
                .getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<EarningModel>> getPaymentLog(@Body HashMap params) {

        return new Api<>(EarningApi.class, new ApiConfig())
                .getApiService()
                .getPaymentLog(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getBalance() {

        // The balance call goes through MineApiService rather than EarningApi, so its endpoint is
        // the one declared there.
        return new Api<>(MineApiService.class, new ApiConfig())
                .getApiService()
                .getBalance()
                .compose(RxSchedulers.io_main());
    }
}
