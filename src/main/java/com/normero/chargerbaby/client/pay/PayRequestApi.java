/*
 * Retrofit interface with one GET call whose id argument fills the {id} path segment.
 */
package com.normero.chargerbaby.client.pay;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayRequestApi {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
