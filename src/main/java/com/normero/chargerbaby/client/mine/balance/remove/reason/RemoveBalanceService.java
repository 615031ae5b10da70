/*
 * Retrofit endpoints for the reason screen: two POSTs that send their HashMap as the request body,
 * and a GET whose id argument fills the {id} segment of the path.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import com.normero.chargerbaby.client.pay.utils.PayModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RemoveBalanceService {
    @POST("common/sysDict/list")
    Observable<ArrayList<RemoveBalanceReasonModel>> getRemoveBalanceList(@Body HashMap map);

    @POST("common/refund/data")
    Observable<PayModel> exitDeposit(@Body HashMap map);

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
