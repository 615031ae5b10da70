/*
 * Retrofit declarations for the credit screen: a POST of a paging map that returns history
 * records, a GET of the credit score and its change, and a GET by id.
 */
package com.normero.chargerbaby.client.mine.credit;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface MineCreditApi {
    @POST("common/userAccountCreditLog/list")
    Observable<ArrayList<CreditHistoryBean>> getCreditList(@Body HashMap<String, String> inputs);


    @GET("common/userAccountCreditLog/getUserAccountCreditDifference")
    Observable<CreditDetailBean> getUserAccountCreditDifference();

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
