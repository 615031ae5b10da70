/*
 * Declares the Retrofit endpoints for the purchase screen, which BuyModule implements by building
 * a service from this interface.
 */
package com.normero.chargerbaby.client.buy;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 获取数据接口
 */
public interface BuyApi {

	/**
	 * The id fills the path segment, e.g. "42" requests url/42.
	 */
	@GET("url/{id}")
	Observable<BaseResponseModel> request(@Path("id") String id);

	/**
	 * 购买设备
     */
	@POST("share/batterygoodstockreturn/buyGoods")
	Observable<DeviceOrderBean> onBuyDevice(@Body DeviceOrderBean model);

}
