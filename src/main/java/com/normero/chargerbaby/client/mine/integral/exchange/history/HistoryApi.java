/*
 * Retrofit service for the exchange history screen: a POST that sends a plain request map as the
 * body and emits the whole page as one list of history beans, plus a GET addressed by path id.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HistoryApi {

    @POST("good/apestarPointOrder/listUserOrderForPage")
    io.reactivex.Observable<ArrayList<IntegralExchageHistoryBean>> listUserOrderForPage(@Body HashMap data);

    //通用
    @GET("url/{id}")
    io.reactivex.Observable<BaseResponseModel> request(@Path("id") String id);
}
