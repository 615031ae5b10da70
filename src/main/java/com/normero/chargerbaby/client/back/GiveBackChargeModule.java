/*
 * Implements the give-back Model by forwarding each call to a service that Api builds from an
 * interface and BaseApiConfig.create(). It then composes RxSchedulers.io_main() onto the returned
 * Observable. Every method builds a new Api instance per call, so nothing is cached or shared
 * between calls. Arguments are passed through as given.
 */
package com.normero.chargerbaby.client.back;

import com.normero.chargerbaby.client.mine.integral.main.IntegralMainApi;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class GiveBackChargeModule implements GiveBackChargeContract.Model {
    @Override
    public io.reactivex.Observable<HashMap> getIntegralValue() {
        // Unlike the other methods, this one builds its service from IntegralMainApi rather than
        // BatteryReturnApi.
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().getIntegralValue()
                .compose(RxSchedulers.<HashMap>io_main());
    }

    @Override
    public io.reactivex.Observable<DeviceOrderBean> addOrUpdate(DeviceOrderBean bean) {
        // This method does not validate the bean before handing it to the service.
        return new Api<>(BatteryReturnApi.class, BaseApiConfig.create()).getApiService().addOrUpdate(bean)
                .compose(RxSchedulers.<DeviceOrderBean>io_main());
    }

    @Override
    public io.reactivex.Observable<BaseResponseModel> request(String code) {
        return new Api<>(BatteryReturnApi.class, BaseApiConfig.create()).getApiService().request(code)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public io.reactivex.Observable<ArrayList<DeviceOrderBean>> lisBorrowByUserId(HashMap<String, String> params){
        return new Api<>(BatteryReturnApi.class, BaseApiConfig.create()).getApiService().lisBorrowByUserId(params)
                .compose(RxSchedulers.<ArrayList<DeviceOrderBean>>io_main());
    }

    @Override
    public io.reactivex.Observable<GiveBackDetailBean> getGiveBackInfo(String ids){
        return new Api<>(BatteryReturnApi.class, BaseApiConfig.create()).getApiService().getGiveBackInfo(ids)
                .compose(RxSchedulers.<GiveBackDetailBean>io_main());
    }

    @Override
    public io.reactivex.Observable<DeviceOrderBean> buy(@Body DeviceOrderBean deviceOrderBean){
        return new Api<>(BatteryReturnApi.class, BaseApiConfig.create()).getApiService().buy(deviceOrderBean)
                .compose(RxSchedulers.<DeviceOrderBean>io_main());
    }



}
