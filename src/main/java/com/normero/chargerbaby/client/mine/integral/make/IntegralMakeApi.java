/*
 * Declares one Retrofit GET endpoint whose path ends with the given id and emits a
 * BaseResponseModel.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IntegralMakeApi {

    /**
     * 请求数据
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
