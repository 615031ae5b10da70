/*
 * Retrofit service that declares the endpoints the history module calls; each call returns an
 * RxJava Observable.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegralHistoryApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The map goes out as the request body, and the response is parsed straight into a list of
     * history beans.
     */
    @POST("common/userAccount/listUserAccountCreditValueLog")
    Observable<ArrayList<IntegralHistoryListBean>> listUserAccountCreditValueLog(@Body HashMap map);
}
