/*
 * Declares the Retrofit endpoints behind the points main screen: a generic request, goods detail
 * and goods list, account info, the credit value map, exchange-rate dictionary entries, exchanging
 * points into credit, and the credit change log. Each method returns an RxJava Observable that
 * emits the parsed response body. Path values come from @Path arguments, and POST bodies are built
 * from a HashMap through @Body.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.integral.entity.ExchangRateModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegralMainApi {
    /**
     * 请求数据
     */
    @GET("url/{id}")
    io.reactivex.Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * 获取积分商品详情
     */
    @GET("good/apestarPointGoods/{id}")
    io.reactivex.Observable<IntegralMainListBean> getGoodDetail(@Path("id") String id);


    /**
     * Posts the given map as the JSON body and emits the goods list parsed from the response.
     */
    @POST("good/apestarPointGoods/listUserForMobilePage")
    io.reactivex.Observable<ArrayList<IntegralMainListBean>> onGifsGoodList(@Body HashMap map);


    /**
     * 获取账户信息
     */
    @GET("share/shareUser/info")
    io.reactivex.Observable<AccountInfoBean> getAccountInfo();

    /**
     * 获取积分值
     */
    @GET("common/user/other/credit")
    io.reactivex.Observable<HashMap> getIntegralValue();

    /**
     * 获取兑换比率(字典列表)
     */
    @POST("common/sysDict/list")
    io.reactivex.Observable<ArrayList<ExchangRateModel>> getExchangeRate(@Body HashMap maps);

    /**
     * 积分兑换为信用额
     */
    @POST("common/userAccount/exchangeCredit2CreditValue")
    io.reactivex.Observable<BaseResponseModel> exchangeCredit2CreditValue(@Body HashMap maps);

    /**
     * 获取信用额变动记录列表
     */
    @POST("common/userAccount/listUserAccountCreditValueLog")
    io.reactivex.Observable<ArrayList<HashMap>> listUserAccountCreditValueLog(@Body HashMap maps);
}
