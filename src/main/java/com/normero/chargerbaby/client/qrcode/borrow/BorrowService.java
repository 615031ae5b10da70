/*
 * Declares the Retrofit endpoints of the QR borrow flow as RxJava Observables. Retrofit generates
 * the implementation, and a request is sent only when the returned Observable is subscribed. Path
 * ids are substituted into the URL, while the two POST calls send their argument as a request body
 * serialized by the configured Retrofit converter.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BorrowService {

    /**
     * Retrofit URL-encodes the id argument before placing it in the {id} segment.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    //取消租借
    @DELETE("share/batterygoodstockborrow/cancel/{id}")
    Observable<BaseResponseModel> cancelBorrow(@Path("id") String id);

    @POST("share/batterygoodstockborrow/createNoGood")
    Observable<QrBorrowBean> createNoGood(@Body HashMap<String, String> map);

    /**
     * 二维码填写信息后生成订单(包含 买电池、租借、购买电池)
     */
    @POST("share/batterygoodstockreturn/buyGoods")
    Observable<DeviceOrderBean> onBuyDevice(@Body DeviceOrderBean deviceOrderBean);

    /**
     * 获取 直接买电池 租借 的详细信息
     */
    @GET("share/batterygoodstockborrow/info/{id}")
    Observable<DeviceOrderBean> getBorrowInfo(@Path("id") String id);
}
