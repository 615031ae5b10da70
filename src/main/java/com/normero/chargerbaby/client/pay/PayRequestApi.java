package com.normero.chargerbaby.client.pay;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.p;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PayRequestApi {

    @GET("url/{id}")
    p<BaseResponseModel> request(@Query("id") String id);
}
