package com.normero.chargerbaby.common.qr;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit GET that sends url as a query parameter and returns a QrModule.
 */
public interface QrApiService {

    @GET("common/commonWebController/getDimensionUrl")
    Observable<QrModule> getDimensionUrl(@Query("url") String url);
}
