/*
 * Retrofit service whose calls return RxJava Observables. The first fills the path segment from
 * its string argument and GETs a base response model. The second POSTs a string map to the
 * dictionary list endpoint and gets back a list of flasher price models.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FlasherService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String url);

    @POST("common/sysDict/list")
    Observable<ArrayList<FlasherPriceModel>> getPriceModelType(@Body HashMap<String,String> body);
}
