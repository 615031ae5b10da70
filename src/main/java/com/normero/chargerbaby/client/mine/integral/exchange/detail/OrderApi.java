/*
 * Retrofit endpoint declarations for order requests: each method puts the given id into the {id}
 * path segment and returns an RxJava Observable of the parsed response.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderApi {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * 订单详情
     */
    @GET("/good/apestarOrder/{id}")
    Observable<OrderModel> getOrderDeatails(@Path("id") String id);
}
