/*
 * Implements the scan model: each call builds a fresh QrCodeApi service from a new ApiConfig and
 * applies the io_main scheduler transformer.
 */
package com.normero.chargerbaby.client.qrcode;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class ClientQRCodeModule implements ClientQRCodeContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String scanResult) {
        return new Api<>(QrCodeApi.class, new ApiConfig()).getApiService().request(scanResult).compose(RxSchedulers.io_main());
    }
}
