/*
 * Retrofit endpoint: a GET to url/{id} with the id placed into the path, returning an Observable.
 */
package com.normero.chargerbaby.mvp;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MVPService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

}
