/*
 * Model that builds a Retrofit-backed IntegralExchangeApi service with BaseApiConfig for each call
 * and applies the RxSchedulers.io_main transformer to the result, so the presenter receives
 * ready-scheduled observables for creating the order and for the generic request.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import com.normero.chargerbaby.client.mine.integral.entity.OrderPayInfo;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

public class IntegralExchageMainModule implements IntegralExchageMainContract.Model {

    @Override
    public io.reactivex.Observable<OrderPayInfo> createOrderPay(RequestConfirmOrderInfo orderInfo) {
        // A new Api wrapper and service are built on every call, so nothing is cached between
        // requests.
        return new Api<>(IntegralExchangeApi.class, BaseApiConfig.create()).getApiService().createOrderPay(orderInfo).compose(RxSchedulers.io_main());
    }

    @Override
    public io.reactivex.Observable<BaseResponseModel> request(String id) {
        return new Api<>(IntegralExchangeApi.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.io_main());
    }
}
