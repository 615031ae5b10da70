/*
 * Retrofit interface with one GET that fills the id path segment and returns an Observable of
 * BaseResponseModel.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IntegralDetailApi {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

}
