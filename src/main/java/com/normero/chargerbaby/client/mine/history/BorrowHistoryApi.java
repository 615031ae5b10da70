/*
 * Retrofit service interface whose methods return RxJava Observables for the borrow-history
 * screen's requests.
 */
package com.normero.chargerbaby.client.mine.history;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BorrowHistoryApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * Sends the map as the request body, and the response is read directly as a list of
     * DeviceOrderBean rather than as a BaseResponseModel.
     */
    @POST("share/batterygoodstockborrow/v2/lisBorrowByUserId")
    Observable<ArrayList<DeviceOrderBean>> lisHistoryByUserId(@Body HashMap<String, String> map);
}
