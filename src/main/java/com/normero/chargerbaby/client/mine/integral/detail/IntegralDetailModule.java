/*
 * Model for the detail screen: each request call builds a new Api wrapper for IntegralDetailApi
 * from BaseApiConfig, then applies RxSchedulers.io_main to the returned Observable.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class IntegralDetailModule implements IntegralDetailContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        Api<IntegralDetailApi> api = new Api<>(IntegralDetailApi.class, BaseApiConfig.create());
        return api.getApiService().request(id).compose(RxSchedulers.io_main());
    }
}
