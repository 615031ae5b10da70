/*
 * Implements the detail model over the OrderApi service. Each call builds a new Api with
 * BaseApiConfig.create() and applies the shared RxSchedulers.io_main() transformer before
 * returning the observable.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class IntegralExchangeDetailModule implements IntegralExchangeDetailContract.Model {

    @Override
    public Observable<OrderModel> getOrderDeatails(String orderId) {
        return new Api<>(OrderApi.class, BaseApiConfig.create())
                .getApiService().getOrderDeatails(orderId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends body as given and returns the server's BaseResponseModel on the same schedulers.
     */
    @Override
    public Observable<BaseResponseModel> request(String body) {
        return new Api<>(OrderApi.class, BaseApiConfig.create())
                .getApiService().request(body)
                .compose(RxSchedulers.io_main());
    }
}
