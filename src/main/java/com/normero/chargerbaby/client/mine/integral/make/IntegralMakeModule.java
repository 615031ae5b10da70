/*
 * Implements the earn-points model. On every call it builds a new Retrofit service from
 * BaseApiConfig and applies RxSchedulers.io_main to the returned Observable.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

public class IntegralMakeModule implements IntegralMakeContract.Model {
    @Override
    public io.reactivex.Observable<BaseResponseModel> request(String path) {
        return new Api<IntegralMakeApi>(IntegralMakeApi.class, BaseApiConfig.create()).getApiService().request(path).compose(RxSchedulers.io_main());
    }
}
