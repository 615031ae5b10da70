package com.normero.chargerbaby.client.back;

import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 后台接口
 */
public interface BatteryReturnApi {

	/**
	 * 新增或更新归还记录
     */
	@POST("share/batterygoodstockreturn/addorUpdate")
	Observable<DeviceOrderBean> addOrUpdate(@Body DeviceOrderBean model);

	/**
	 * 获取归还详情
     */
	@GET("share/batterygoodstockreturn/info/{id}")
	Observable<GiveBackDetailBean> getGiveBackInfo(@Path("id") String id);

	/**
	 * 获取用户的借用归还订单
     */
	@POST("share/batterygoodstockborrow/lisBorrowByUserId")
	Observable<ArrayList<DeviceOrderBean>> lisBorrowByUserId(@Body HashMap<String, String> params);

	/**
	 * 请求数据
     */
	@GET("url/{id}")
	Observable<BaseResponseModel> request(@Path("id") String id);

	/**
	 * 获取积分展示
     */
	@GET("common/user/other/credit")
	Observable<HashMap> getIntegralValue();

	/**
	 * 购买
     */
	@POST("share/batterygoodstockreturn/buy")
	Observable<DeviceOrderBean> buy(@Body DeviceOrderBean model);
}
