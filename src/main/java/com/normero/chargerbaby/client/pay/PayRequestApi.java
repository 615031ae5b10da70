package com.normero.chargerbaby.client.pay;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PayRequestApi {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Query("id") String id);
}
