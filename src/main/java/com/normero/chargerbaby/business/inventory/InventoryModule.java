/*
 * Implements the inventory model. Each method builds a new Api client for InventoryApi with a new
 * ApiConfig, calls the matching endpoint and composes the result with RxSchedulers.io_main(). No
 * client is kept between calls, so every request is independent.
 */
package com.normero.chargerbaby.business.inventory;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

public class InventoryModule implements InventoryContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InventoryApi.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<InventoryModel>> getInventoryInfo(String orgId) {
        return new Api<>(InventoryApi.class, new ApiConfig()).getApiService().getInventoryInfo(orgId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<InventoryLogModel>> getInventoryLogInfo(HashMap params) {
        return new Api<>(InventoryApi.class, new ApiConfig()).getApiService().getInventoryLogInfo(params).compose(RxSchedulers.io_main());
    }
}
