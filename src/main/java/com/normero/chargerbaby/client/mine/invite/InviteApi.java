/*
 * Retrofit service with a single GET call that puts the id into the url/{id} path and emits a base
 * response.
 */
package com.normero.chargerbaby.client.mine.invite;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InviteApi {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
