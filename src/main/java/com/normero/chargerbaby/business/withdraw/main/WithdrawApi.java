/*
 * Declares the Retrofit endpoints the withdraw screen uses; each call returns an RxJava Observable
 * that sends its HTTP request when subscribed.
 */
package com.normero.chargerbaby.business.withdraw.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WithdrawApi
{
    @GET("common/user/account/InstitutionBalance")
    io.reactivex.Observable<WithdrawMoneyBean> getBalance();
    
    @POST("common/sysDict/list")
    io.reactivex.Observable<ArrayList<WithdrawModel>> getWithdrawConfig(@Body HashMap<String, String> params);
    
    /**
     * The id argument replaces the {id} placeholder in the path.
     */
    @GET("url/{id}")
    io.reactivex.Observable<BaseResponseModel> request(@Path("id") String id);
    
    /**
     * Only this endpoint sets the JSON Accept and Content-type headers explicitly; its map is
     * serialized as the request body.
     */
    @POST("common/payment/withdrawCommonInstitution")
    @Headers({"Accept: application/json", "Content-type: application/json"})
    io.reactivex.Observable<BaseResponseModel> withDraw(@Body HashMap<String, String> params);
}
