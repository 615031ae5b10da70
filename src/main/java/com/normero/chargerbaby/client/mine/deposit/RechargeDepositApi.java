package com.normero.chargerbaby.client.mine.deposit;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 充值
 */
public interface RechargeDepositApi {
    /**
     * The id argument is sent as the "id" query parameter.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Query("id") String id);
}
