/*
 * Retrofit interface for the payment request: dataId, dataType and pay fill the three path
 * segments, and the reply is parsed into a PayModel.
 */
package com.normero.chargerbaby.client.pay.utils;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PayService {
    @GET("common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}")
    Observable<PayModel> requestPay(@Path("dataId") String dataId,
                           @Path("dataType") String dataType,
                           @Path("pay") String pay);
}
