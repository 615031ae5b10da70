package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderCancelApi {

    /**
     * The body carries the dictionary type, and the module always sends CANCEL_REASON.
     */
    @POST("common/sysDict/list")
    Observable<ArrayList<OrderCancelModel>> getOrderCancelList(@Body HashMap param);

    /**
     * The id fills the last path segment.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String dataId);



}
