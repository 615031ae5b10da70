/*
 * Retrofit GET endpoint whose id argument fills the path segment; the reply arrives as an RxJava
 * Observable of BaseResponseModel.
 */
package com.normero.chargerbaby.client.mine.deposit;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 充值
 */
public interface RechargeDepositApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
