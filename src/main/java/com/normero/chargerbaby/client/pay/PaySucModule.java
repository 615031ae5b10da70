/*
 * Implements the pay-success model: each request(phoneStr) call builds the PayRequestApi service
 * from BaseApiConfig.create(), forwards the call and applies RxSchedulers.io_main() to the result.
 */
package com.normero.chargerbaby.client.pay;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class PaySucModule implements PaySucContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String phoneStr) {
        return new Api<>(PayRequestApi.class, BaseApiConfig.create())
                .getApiService()
                .request(phoneStr)
                .compose(RxSchedulers.io_main());
    }
}
