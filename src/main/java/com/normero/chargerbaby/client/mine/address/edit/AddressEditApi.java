/*
 * Retrofit interface for the address edit screen. createUserReceiver posts an AddressEntity as the
 * request body to the same endpoint AddressMainApi uses for creating addresses.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressEditApi {

    @POST("good/apestarReceiver/createUserReceiver")
    Observable<BaseResponseModel> createUserReceiver(@Body AddressEntity address);

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
