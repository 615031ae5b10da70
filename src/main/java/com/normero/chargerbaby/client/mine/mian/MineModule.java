/*
 * Model for the personal center. Each call builds a fresh Api service for MineApi from
 * BaseApiConfig and applies RxSchedulers.io_main before returning the Observable.
 */
package com.normero.chargerbaby.client.mine.mian;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import io.reactivex.Observable;

public class MineModule implements MineContract.Model {
    @Override
    public Observable<AccountInfoBean> getAccountInfo() {
        return new Api<>(MineApi.class, BaseApiConfig.create()).getApiService().getAccountInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getIntegralValue() {
        return new Api<>(MineApi.class, BaseApiConfig.create()).getApiService().getIntegralValue().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(MineApi.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.io_main());
    }
}
