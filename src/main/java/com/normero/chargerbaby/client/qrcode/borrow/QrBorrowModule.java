/*
 * Implements the borrow model. Every method builds a fresh BorrowService through a new Api with
 * BaseApiConfig.create(), makes one call and applies the io_main scheduler transformer. No state
 * is kept between calls, so instances can be created freely, as ClientQRCodePresenter does for
 * each order.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import io.reactivex.Observable;

public class QrBorrowModule implements QrBorrowContract.Model {
    @Override
    public Observable<DeviceOrderBean> getBorrowInfo(String id) {
        // Looks up an existing order by id and maps the response straight to DeviceOrderBean.
        return new Api<>(BorrowService.class, BaseApiConfig.create()).getApiService()
                .getBorrowInfo(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DeviceOrderBean> onBuyDevice(DeviceOrderBean orderBean) {
        // Sends the whole order bean as the request data and returns the server's updated order.
        return new Api<>(BorrowService.class, BaseApiConfig.create()).getApiService()
                .onBuyDevice(orderBean)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String qr) {
        return new Api<>(BorrowService.class, BaseApiConfig.create()).getApiService().request(qr).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> cancelBorrow(String orderId) {
        // Cancels by order id and returns only the base response model, with no order data.
        return new Api<>(BorrowService.class, BaseApiConfig.create()).getApiService().cancelBorrow(orderId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<QrBorrowBean> createNoGood(HashMap<String, String> params) {
        // The map is forwarded as-is. ClientQRCodePresenter fills it with the single
        // institution_id entry from a scan.
        return new Api<>(BorrowService.class, BaseApiConfig.create()).getApiService().createNoGood(params).compose(RxSchedulers.io_main());
    }
}
