/*
 * Sends one request with the given id through WithdrawAccountService and delivers the response on
 * the main thread. It uses the config from setApiConfig, which must be set before request is
 * called.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

/**
 * Runs WithdrawAccountService against the config set through setApiConfig; the result comes back
 * on the main thread.
 */
public class WithdrawAccountModule implements WithdrawAccountContract.Model {

    private IApiConfig mIApiConfig;

    @Override
    public void setApiConfig(IApiConfig config) {
        this.mIApiConfig = config;
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        // A new service is built for each request.
        return new Api<>(WithdrawAccountService.class, mIApiConfig).getApiService()
                .request(id)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
