/*
 * Retrofit endpoint declarations for the earnings screen, each returning an RxJava Observable: a
 * generic request by id, the paged payment log posted with a map body, and the institution
 * balance.
 */
package com.normero.chargerbaby.business.earning;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface EarningApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The body map carries the filter from EarningFragment plus the page and size values that
     * EarningModel.getPageAt adds.
     */
    @POST("common/paymentLog/list")
    Observable<ArrayList<EarningModel>> getPaymentLog(@Body HashMap hashMap);

    @GET("common/user/account/InstitutionBalance")
    Observable<HashMap> getBalance();
}
