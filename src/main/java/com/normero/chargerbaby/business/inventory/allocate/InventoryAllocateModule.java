/*
 * Model for the allocate screen. Each method builds a fresh Api service for InventoryAllocateApi
 * with a new ApiConfig, calls the matching endpoint, and composes the result with
 * RxSchedulers.io_main() before returning it. No service instance is kept between calls, so every
 * request creates its own.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;

public class InventoryAllocateModule implements InventoryAllocateContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InventoryAllocateApi.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<BaseResponseModel> sendMessage(String phone) {
        return new Api<>(InventoryAllocateApi.class, new ApiConfig()).getApiService().sendMessage(phone).compose(RxSchedulers.io_main());
    }

    /**
     * The params map is passed through unchanged. Its keys are set by the fragment for the in or
     * out direction.
     */
    @Override
    public Observable<BaseResponseModel> onAllocateIn(HashMap params) {
        return new Api<>(InventoryAllocateApi.class, new ApiConfig()).getApiService().onAllocateIn(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onAllocateOut(HashMap params) {
        return new Api<>(InventoryAllocateApi.class, new ApiConfig()).getApiService().onAllocateOut(params).compose(RxSchedulers.io_main());
    }

}
