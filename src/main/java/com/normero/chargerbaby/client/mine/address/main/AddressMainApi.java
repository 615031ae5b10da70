/*
 * Retrofit endpoints for the address list: create, delete, list and set default. Delete and set
 * default are GET requests with the address id in the path. The list call posts a page and size
 * map and returns the items directly rather than wrapped in a BaseResponseModel.
 */
package com.normero.chargerbaby.client.mine.address.main;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressMainApi {

    /**
     * 创建地址
     */
    @POST("good/apestarReceiver/createUserReceiver")
    Observable<BaseResponseModel> createUserReceiver(@Body AddressEntity addressEntity);

    /**
     * 删除地址
     */
    @GET("good/apestarReceiver/del/{id}")
    Observable<BaseResponseModel> deleteUserReceiver(@Path("id") String id);

    /**
     * 地址列表
     */
    @POST("good/apestarReceiver/listUserReceiver")
    Observable<ArrayList<AddressMainListModel>> listUserReceiver(@Body HashMap params);

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * 设置默认地址
     */
    @GET("good/apestarReceiver/setDefault/{id}")
    Observable<BaseResponseModel> setDefaultAddress(@Path("id") String id);
}
