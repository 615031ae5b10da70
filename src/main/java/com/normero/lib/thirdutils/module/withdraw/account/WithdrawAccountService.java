/*
 * Retrofit declaration of one GET request that sends an id as a query parameter and returns the
 * base response model.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WithdrawAccountService {
    @GET("url")
    Observable<BaseResponseModel> request(@Query("id") String id);
}
