/*
 * Implements the model's network calls for the profile screen. Each method builds a
 * Retrofit-backed `Api` client for `MineApiService` with `ApiConfig`, then composes the call with
 * `RxSchedulers.io_main()` before returning it to the presenter.
 */
package com.normero.chargerbaby.business.mine;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;

public class BusMineModule implements BusMineContract.Model {

    @Override
    public Observable<HashMap> getBalance() {
        // A new `Api` instance is built on every call; nothing is cached between calls.
        Api<MineApiService> api = new Api<>(MineApiService.class,new ApiConfig());
        return api.getApiService().getBalance().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        Api<MineApiService> api = new Api<>(MineApiService.class,new ApiConfig());
        return api.getApiService().request(id).compose(RxSchedulers.io_main());
    }
}
