/*
 * Turns the three PayService endpoints into Observables that run on io and deliver on the main
 * thread. They use the config PayPresenter passes in through setApiConfig, which must happen
 * before any call.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Every call runs against the config set by setApiConfig, on io with results on the main thread.
 */
public class PayModule implements PayContract.Model {

    private IApiConfig mApiConfig;

    @Override
    public void setApiConfig(IApiConfig iApiConfig) {
        this.mApiConfig = iApiConfig;
    }

    /**
     * A new service is built on each call, so a config set later applies from the next request on.
     */
    private PayService getService() {
        return new Api<>(PayService.class, mApiConfig).getApiService();
    }

    @Override
    public Observable<HashMap<String, String>> pay(String dataId, String dataType, String payTask) {
        return getService().pay(dataId, dataType, payTask).compose(RxSchedulers.<HashMap<String, String>>io_main());
    }

    @Override
    public Observable<HashMap<String, Object>> getBalance() {
        return getService().getBalance().compose(RxSchedulers.<HashMap<String, Object>>io_main());
    }

    @Override
    public Observable<HashMap<String, Object>> getOrgBalance(String agentId) {
        return getService().getOrgBalance(agentId).compose(RxSchedulers.<HashMap<String, Object>>io_main());
    }
}
