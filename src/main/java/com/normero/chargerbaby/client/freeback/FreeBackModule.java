/*
 * Model implementation. Each call builds a new Api for FreeBackApi from a fresh BaseApiConfig,
 * calls the matching endpoint and applies RxSchedulers.io_main(). No client or state is kept
 * between calls, so each Observable is independent.
 */
package com.normero.chargerbaby.client.freeback;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class FreeBackModule implements FreeBackContract.Model {


    @Override
    public Observable<BaseResponseModel> request(String id) {

        return new Api<>(FreeBackApi.class, BaseApiConfig.create()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Client feedback
     */
    @Override
    public Observable<BaseResponseModel> feedback(@Body HashMap<String, String> params) {
        return new Api<>(FreeBackApi.class, BaseApiConfig.create()).getApiService()
                .feedback(params)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Get Feedback type list
     */
    @Override
    public Observable<ArrayList<FreeBackConfigModel>> getFreeBackType(@Body HashMap<String, String> params) {
        // Unlike the other two calls, this returns the list itself rather than a
        // BaseResponseModel.
        return new Api<>(FreeBackApi.class, BaseApiConfig.create()).getApiService()
                .getFreeBackType(params)
                .compose(RxSchedulers.io_main());
    }
}
