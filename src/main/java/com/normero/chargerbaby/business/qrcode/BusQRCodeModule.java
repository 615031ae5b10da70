/*
 * Model that builds a fresh Retrofit service from ApiConfig on every call. It returns the request
 * Observable composed with the RxSchedulers io_main transformer, so callers subscribe without
 * picking threads themselves.
 */
package com.normero.chargerbaby.business.qrcode;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class BusQRCodeModule implements BusQRCodeContract.Model {
    @Override
    public Observable<BaseResponseModel> borrowConfirm(String boxId)
    {
        // A new Api instance is built per request; none is cached between calls.
        BusQRCodeApi api = new Api<>(BusQRCodeApi.class, new ApiConfig()).getApiService();

        return api.borrowConfirm(boxId).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String result)
    {
        BusQRCodeApi api = new Api<>(BusQRCodeApi.class, new ApiConfig()).getApiService();

        return api.request(result).compose(RxSchedulers. <BaseResponseModel> io_main());
    }

    @Override
    public Observable<BusGiveBackSucBean> returnConfirm(String boxId, String orgId)
    {
        BusQRCodeApi api = new Api<>(BusQRCodeApi.class, new ApiConfig()).getApiService();

        // The return stream is typed as BusGiveBackSucBean so the profit field reaches
        // ReturnSuccessConsumer.
        return api.returnConfirm(boxId, orgId).compose(RxSchedulers. <BusGiveBackSucBean> io_main());
    }
}
