/*
 * Declares the Retrofit endpoints for the recharge screen: a GET by id, and two POSTs that send a
 * map body to the same dictionary list path and return lists of RechargeModel.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RechargeApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/sysDict/list")
    Observable<ArrayList<RechargeModel>> getRechargeConfig(@Body HashMap<String, String> maps);

    @POST("common/sysDict/list")
    Observable<ArrayList<RechargeModel>> isCustomRechargeEnable(@Body HashMap<String, String> maps);
}
