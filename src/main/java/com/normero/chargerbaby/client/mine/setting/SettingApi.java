/*
 * Retrofit declaration of the settings screen's single endpoint, a GET whose last path segment is
 * the given id.
 */
package com.normero.chargerbaby.client.mine.setting;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SettingApi {

	@GET("url/{id}")
	Observable<BaseResponseModel> request(@Path("id") String id);
}
