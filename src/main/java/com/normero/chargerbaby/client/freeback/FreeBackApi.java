/*
 * Retrofit interface whose calls return RxJava Observables: a GET by id, a POST that saves
 * feedback from a string map body, and a POST that lists dictionary entries as FreeBackConfigModel
 * items.
 */
package com.normero.chargerbaby.client.freeback;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface FreeBackApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/feedback/save")
    Observable<BaseResponseModel> feedback(@Body HashMap<String, String> params);

    @POST("common/sysDict/list")
    Observable<ArrayList<FreeBackConfigModel>> getFreeBackType(@Body HashMap<String, String> params);

}
