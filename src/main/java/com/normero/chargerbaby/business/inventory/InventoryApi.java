/*
 * Retrofit interface for the inventory screens. Each method maps one HTTP endpoint to an RxJava
 * Observable that emits the decoded response body.
 */
package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InventoryApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The user id argument fills the {id} segment of the path.
     */
    @GET("share/batterygoodstock/list/{id}")
    Observable<ArrayList<InventoryModel>> getInventoryInfo(@Path("id") String user_id);

    /**
     * The map is sent as the POST body, so its keys become the request's field names.
     */
    @POST("share/batteryGoodStockLog/lisForPage")
    Observable<ArrayList<InventoryLogModel>> getInventoryLogInfo(@Body HashMap params);
}
