/*
 * Retrofit service interface declaring the home screen's HTTP calls, each returning an RxJava
 * Observable of the parsed response body. Relative paths resolve against the base URL of the
 * Retrofit instance that builds it. Rider battery orders have create, confirm, cancel and status
 * endpoints, several keyed by an order id path segment. Stock borrow and return, config, user,
 * rating and charger lookup calls sit alongside them. POST bodies are string maps or beans written
 * by Retrofit's configured converter.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.back.GiveBackDetailBean;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.home.model.ConfigModel;
import com.normero.chargerbaby.client.home.model.EvaluateBean;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import com.normero.chargerbaby.client.home.model.RequestRiderReturnInfo;
import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderInfo;
import com.normero.chargerbaby.client.home.model.UserOrderBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeApi {

    @GET("share/userExt/price")
    Observable<OrderPirceInfo> getOrderPrice();

    /**
     * Both dictionary methods post to the same path, so which entries come back depends only on
     * the map sent.
     */
    @POST("common/sysDict/list")
    Observable<ArrayList<EvaluateBean>> listEvaluateDicts(@Body HashMap<String, String> hashMap);

    @POST("common/sysDict/list")
    Observable<ArrayList<EvaluateBean>> listSysDicts(@Body HashMap<String, String> hashMap);

    /**
     * {order_id} is replaced by the argument; Retrofit URL-encodes it as a path segment.
     */
    @GET("share/batteryRiderOrder/confirmBorrow/{order_id}")
    Observable<RiderOrderInfo> confirmBorrow(@Path("order_id") String id_str);

    @POST("share/batteryRiderOrder/createReturn")
    Observable<RiderBorrowOrderInfo> createReturnOrder(@Body RequestRiderReturnInfo requestRiderReturnInfo);

    @GET("share/batteryRiderOrder/getUnfinished")
    Observable<UserOrderBean> getUnfinishedOrder();

    @POST("share/userExt/lisForPage")
    Observable<ArrayList<FlasherBean>> listFlashers(@Body HashMap<String, String> hashMap);

    @GET("common/sysDict/getCommonList")
    Observable<ConfigModel> getCommonConfig();

    /**
     * Takes a raw HashMap body, unlike the String-typed maps used by the other POST calls.
     */
    @POST("common/sysEvaluate/addUserScore")
    Observable<BaseResponseModel> addUserScore(@Body HashMap hashMap);

    @GET("common/user/info")
    Observable<UserInfo> getUserInfo();

    /**
     * Fetches one rider order's status by the id placed in the path.
     */
    @GET("share/batteryRiderOrder/getStatus/{order_id}")
    Observable<RiderOrderDetailInfo> getRiderOrderStatus(@Path("order_id") String str);

    @GET("share/batterygoodstockreturn/getUnfinshedStock")
    Observable<GiveBackDetailBean> getUnfinishedStockReturn();

    @GET("share/batterygoodstockborrow/getUnfinshedStock")
    Observable<DeviceOrderBean> getUnfinishedStockBorrow();

    /**
     * The cancel body is a string map rather than a path id, unlike the confirm calls.
     */
    @POST("share/batteryRiderOrder/cancel")
    Observable<BaseResponseModel> cancelOrder(@Body HashMap<String, String> hashMap);

    @GET("share/batterygoodstockborrow/v2/getStatus")
    Observable<BorrowStatusBean> getBorrowStatus();

    @POST("share/batteryRiderOrder/createBorrow")
    Observable<RiderBorrowOrderInfo> createBorrowOrder(@Body HashMap<String, String> hashMap);

    @GET("share/batteryRiderOrder/confirmReturn/{order_id}")
    Observable<RiderOrderInfo> confirmReturn(@Path("order_id") String id_str);

    @GET("share/batteryRiderOrder/confirmPay/{order_id}")
    Observable<BaseResponseModel> confirmPay(@Path("order_id") String id_str);

    /**
     * Body carries the lookup parameters as strings; the response is parsed as a list of
     * ChargerInfo.
     */
    @POST("share/institutionBdd/listByPointAndRadius")
    Observable<ArrayList<ChargerInfo>> listChargersByRadius(@Body HashMap<String, String> hashMap);

    /**
     * Posts a DeviceOrderBean and parses the response back into the same type.
     */
    @POST("share/batterygoodstockreturn/buy")
    Observable<DeviceOrderBean> buyStock(@Body DeviceOrderBean deviceOrderBean);
}
