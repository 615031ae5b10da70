/*
 * Declares the Retrofit endpoints for the balance screen: a get by id, a deposit refund, recharge
 * order creation, and the payment log list whose body BalanceDetailBean.getPageAt builds.
 * MineBalanceModule implements each one by calling a generated service.
 */
package com.normero.chargerbaby.client.mine.balance;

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

public interface MineBalanceApi {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("common/refund/dataType/deposit")
    Observable<PayModel> exitDeposit();

    @POST("common/rechargeOrder/createOrder")
    Observable<OrderInfoBean>
    createOrder(@Body HashMap<String, String>  params);

    @POST("common/paymentLog/list")
    Observable<ArrayList<BalanceDetailBean>> getDetailList(@Body HashMap<String,String> params);
}
