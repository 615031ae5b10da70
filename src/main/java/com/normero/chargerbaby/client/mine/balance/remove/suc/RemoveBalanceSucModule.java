/*
 * Implements the model's request by building a Retrofit service from BaseApiConfig on each call
 * and composing RxSchedulers.io_main onto the returned observable.
 */
package com.normero.chargerbaby.client.mine.balance.remove.suc;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class RemoveBalanceSucModule implements RemoveBalanceSucContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        // A new Api is built on every call and is not cached.
        RemoveBalanceSucApi api = (RemoveBalanceSucApi) new Api(
                RemoveBalanceSucApi.class, BaseApiConfig.create()).getApiService();
        return api.request(id).compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
