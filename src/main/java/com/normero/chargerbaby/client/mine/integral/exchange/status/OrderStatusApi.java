/*
 * Retrofit endpoints for actions on points orders under /good/apestarPointOrder, keyed by order
 * id; each returns an RxJava Observable of BaseResponseModel, so the request is made when it is
 * subscribed.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderStatusApi {
    @GET("/good/apestarPointOrder/remind/{id}")
    io.reactivex.Observable<BaseResponseModel> onCusRemindBuy(@Path("id") String id);

    @GET("/good/apestarPointOrder/cancel/{id}")
    io.reactivex.Observable<BaseResponseModel> onCusCloseBuy(@Path("id") String id);

    /**
     * Uses the same delUser path as onBusDeleteSale.
     */
    @GET("/good/apestarPointOrder/delUser/{id}")
    io.reactivex.Observable<BaseResponseModel> onCusDeleteBuy(@Path("id") String id);

    @GET("/good/apestarPointOrder/receipt/{id}")
    io.reactivex.Observable<BaseResponseModel> onCusReceiptBuy(@Path("id") String id);

    /**
     * The only POST: its values travel in the request body serialized from the map, not in the
     * path.
     */
    @POST("/good/apestarPointOrder/close")
    io.reactivex.Observable<BaseResponseModel> onBusCloseSale(@Body HashMap map);

    /**
     * flag and money are path segments, so Retrofit encodes them into the URL as text.
     */
    @GET("/good/apestarPointOrder/confirm/{id}/close/{flag}/money/{money}")
    io.reactivex.Observable<BaseResponseModel> onBusConfirmSale(@Path("id") String id, @Path("flag") String flag, @Path("money") String money);

    @GET("/good/apestarPointOrder/delUser/{id}")
    io.reactivex.Observable<BaseResponseModel> onBusDeleteSale(@Path("id") String id);

    @GET("/good/apestarPointOrder/remindShipped/{id}")
    io.reactivex.Observable<BaseResponseModel> onBusRemindReceive(@Path("id") String id);
}
