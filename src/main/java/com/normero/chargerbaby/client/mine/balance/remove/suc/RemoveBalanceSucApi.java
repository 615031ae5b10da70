/*
 * Declares a Retrofit GET that puts id into the url/{id} path and returns a BaseResponseModel.
 */
package com.normero.chargerbaby.client.mine.balance.remove.suc;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RemoveBalanceSucApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
