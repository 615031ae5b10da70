/*
 * Retrofit endpoint declarations, each returning an Observable of BaseResponseModel;
 * PersonInfoModule builds the service from this interface, and postUserInfo sends the profile map
 * as the request body.
 */
package com.normero.chargerbaby.client.info;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PersonInfoApi {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String param);

    @POST("common/user/info")
    Observable<BaseResponseModel> postUserInfo(@Body HashMap<String, String> params);

}
