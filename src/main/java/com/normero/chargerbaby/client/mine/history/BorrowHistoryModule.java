/*
 * Model for borrow history: each method builds a new Retrofit client from BaseApiConfig, makes one
 * call on BorrowHistoryApi and composes it with RxSchedulers.io_main. Nothing is cached between
 * calls.
 */
package com.normero.chargerbaby.client.mine.history;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class BorrowHistoryModule implements BorrowHistoryContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        Api<BorrowHistoryApi> api = new Api<>(BorrowHistoryApi.class, BaseApiConfig.create());
        return api.getApiService().request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<DeviceOrderBean>> lisHistoryByUserId(@Body HashMap<String,String> params) {
        Api<BorrowHistoryApi> api = new Api<>(BorrowHistoryApi.class, BaseApiConfig.create());
        return api.getApiService().lisHistoryByUserId(params)
                .compose(RxSchedulers.io_main());
    }
}
