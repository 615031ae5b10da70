/*
 * Retrofit service declaring two RxJava Observable endpoints: a GET that fills the id path
 * segment, and a POST that creates an exchange order.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import com.normero.chargerbaby.client.mine.integral.entity.OrderPayInfo;
import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegralExchangeApi {

    @GET("url/{id}")
    io.reactivex.Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The request object is sent as the POST body.
     */
    @POST("good/apestarOrder/createExchange")
    io.reactivex.Observable<OrderPayInfo> createOrderPay(@Body RequestConfirmOrderInfo requestOrderInfo);
}
