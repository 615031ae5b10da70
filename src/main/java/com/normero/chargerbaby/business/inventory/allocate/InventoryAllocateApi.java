/*
 * Retrofit endpoints for stock allocation: sending a verification SMS to a phone number, and
 * creating a stock-in or stock-out record from a map body.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InventoryAllocateApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The phone number goes into the URL path, not the body.
     */
    @GET("share/batterygoodstock/sendMessage/{phone}")
    Observable<BaseResponseModel> sendMessage(@Path("phone") String phone);

    /**
     * The stock-in and stock-out calls take the map that InventoryAllocateFragment builds.
     */
    @POST("share/batterygoodstockin/create")
    Observable<BaseResponseModel> onAllocateIn(@Body HashMap params);

    @POST("share/batterygoodstockout/create")
    Observable<BaseResponseModel> onAllocateOut(@Body HashMap params);
}
