/*
 * Model for the account screen: request builds a new Api service from a fresh ApiConfig, calls the
 * endpoint and composes the result with RxSchedulers.io_main.
 */
package com.normero.chargerbaby.business.withdraw.account;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class WithdrawAccountModule implements WithdrawAccountContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(AccountApi.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers. <BaseResponseModel>io_main());
    }
}
