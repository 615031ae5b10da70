/*
 * Implements the markup screen's Model. On each call it builds a Retrofit FlasherService from
 * BaseApiConfig and applies RxSchedulers.io_main to the result. It offers the same id request as
 * the list screen, plus a price-type lookup that sends a map as the request body and emits the
 * price options.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class FlasherRaiseModule implements FlasherRaiseContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(FlasherService.class, BaseApiConfig.create())
                .getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<FlasherPriceModel>> getPriceModelType(@Body HashMap<String, String> map) {
        return new Api<>(FlasherService.class, BaseApiConfig.create())
                .getApiService()
                .getPriceModelType(map)
                .compose(RxSchedulers.io_main());
    }
}
