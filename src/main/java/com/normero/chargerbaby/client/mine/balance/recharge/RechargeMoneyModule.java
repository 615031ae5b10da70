/*
 * Implements the recharge model by building a Retrofit service from RechargeApi with BaseApiConfig
 * on every call and returning its Observable composed with RxSchedulers.io_main(). Both dictionary
 * queries ignore their map argument and post their own one-entry map instead, differing only in
 * the type value.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;

public class RechargeMoneyModule implements RechargeMoneyContract.Model {
    //充值提现配置
    @Override
    public Observable<ArrayList<RechargeModel>> getRechargeConfig(HashMap<String, String> maps) {
        HashMap<String, String> postMap = new HashMap<>();
        // Type RECHARGE selects the preset amount entries.
        postMap.put("type", "RECHARGE");
        Api<RechargeApi> api = new Api<>(RechargeApi.class, BaseApiConfig.create());
        RechargeApi rechargeApi = api.getApiService();
        return rechargeApi.getRechargeConfig(postMap).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<RechargeModel>> isCustomRechargeEnable(@Body HashMap<String, String> maps) {
        HashMap<String, String> postMap = new HashMap<>();
        // Type HAND_ENABLE selects the custom-amount switch; it is posted through
        // getRechargeConfig, which targets the same path as isCustomRechargeEnable.
        postMap.put("type", "HAND_ENABLE");
        Api<RechargeApi> api = new Api<>(RechargeApi.class, BaseApiConfig.create());
        RechargeApi rechargeApi = api.getApiService();
        return rechargeApi.getRechargeConfig(postMap).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        Api<RechargeApi> api = new Api<>(RechargeApi.class, BaseApiConfig.create());
        RechargeApi rechargeApi = api.getApiService();
        return rechargeApi.request(id).compose(RxSchedulers.io_main());
    }

}
