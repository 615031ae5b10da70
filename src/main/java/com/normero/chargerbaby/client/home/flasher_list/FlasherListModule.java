/*
 * Supplies the list screen's Model. For each request it builds a Retrofit service from
 * BaseApiConfig, then applies RxSchedulers.io_main to the resulting stream.
 */
package com.normero.chargerbaby.client.home.flasher_list;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class FlasherListModule implements FlasherListContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        // A new Api wrapper is built on every call; no service instance is kept between requests.
        return new Api<>(FlasherListApi.class, BaseApiConfig.create())
                .getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }
}
