/*
 * Declares a Retrofit GET call that sends the scanned text as the "id" query parameter.
 */
package com.normero.chargerbaby.client.qrcode;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QrCodeApi {
    @GET("url")
    Observable<BaseResponseModel> request(@Query("id") String scanResult);
}
