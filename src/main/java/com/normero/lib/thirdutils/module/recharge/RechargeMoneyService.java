package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Wallet top-up endpoints. The preset amounts and the custom-amount flag share the dictionary
 * path; the type in the body selects the list (RechargeMoneyModule fills it in).
 */
public interface RechargeMoneyService {

    /**
     * Body: type ("recharge"), money_real (e.g. "50.0") and institution_id (empty for a personal
     * top-up).
     */
    @POST("common/rechargeOrder/createOrder")
    Observable<PayOrderInfoBean> createOrder(@Body HashMap<String, String> params);

    @POST("common/sysDict/list")
    Observable<ArrayList<RechargeModel>> getRechargeConfig(@Body HashMap<String, String> params);

    @POST("common/sysDict/list")
    Observable<ArrayList<RechargeModel>> isCustomRechargeEnable(@Body HashMap<String, String> params);

    /**
     * Pays an organisation's order from its balance. Body: order_id and data_type.
     */
    @POST("common/payment/payIns")
    Observable<BaseResponseModel> payIns(@Body HashMap<String, String> params);
}
