/*
 * Model for the settings screen: request builds a Retrofit-backed SettingApi through Api with
 * BaseApiConfig and applies RxSchedulers.io_main before returning.
 */
package com.normero.chargerbaby.client.mine.setting;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class SettingModule implements SettingContract.Model {

	@Override
	public Observable<BaseResponseModel> request(String id) {
		// A new Api and service are built on every call; none is cached.
		Api mApi = new Api(SettingApi.class, BaseApiConfig.create());
		SettingApi mApiService = (SettingApi) mApi.getApiService();
		return mApiService.request(id).compose(RxSchedulers.io_main());
	}
}
