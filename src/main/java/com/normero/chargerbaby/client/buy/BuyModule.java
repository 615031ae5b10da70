/*
 * Implements the purchase model by forwarding each call to a Retrofit BuyApi service.
 */
package com.normero.chargerbaby.client.buy;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

/**
 * 购买相关的网络请求
 */
public class BuyModule implements BuyContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        // Each call builds a fresh Api wrapper from BaseApiConfig.create(), so nothing is cached
        // between requests. The Observable is composed with RxSchedulers.io_main() before the
        // presenter subscribes.
        return new Api<>(BuyApi.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DeviceOrderBean> onBuyDevice(DeviceOrderBean model) {
        return new Api<>(BuyApi.class, BaseApiConfig.create()).getApiService().onBuyDevice(model).compose(RxSchedulers.io_main());
    }
}
