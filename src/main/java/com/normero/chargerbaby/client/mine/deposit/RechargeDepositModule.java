/*
 * Model for the deposit screen: request builds a fresh Retrofit client from BaseApiConfig on each
 * call, issues the GET, and composes it with RxSchedulers.io_main before returning it.
 */
package com.normero.chargerbaby.client.mine.deposit;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class RechargeDepositModule implements RechargeDepositContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        Api<RechargeDepositApi> api = new Api<>(RechargeDepositApi.class, BaseApiConfig.create());
        return api.getApiService().request(id).compose(RxSchedulers.io_main());
    }
}
