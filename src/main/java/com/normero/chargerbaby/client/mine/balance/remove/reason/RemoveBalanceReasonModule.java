/*
 * Builds the Retrofit calls for the reason screen. Each call creates a fresh Api service and
 * composes its observable with RxSchedulers.io_main before the presenter subscribes.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import com.normero.chargerbaby.client.pay.utils.PayModel;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class RemoveBalanceReasonModule implements RemoveBalanceReasonContract.Model {
    @Override
    public Observable<ArrayList<RemoveBalanceReasonModel>> getRemoveBalanceList(HashMap map){
        // The map argument is ignored; every request posts only type=REASON.
        HashMap params = new HashMap();
        params.put("type", "REASON");
        return new Api<>(RemoveBalanceService.class, BaseApiConfig.create()).getApiService().getRemoveBalanceList(params).compose(RxSchedulers.io_main());
    }
    @Override
    public Observable<PayModel> exitDeposit(HashMap params) {
        // Writes into the caller's map, so refundDeposit's map gains data_type=deposit beside
        // remarks. A null map throws a NullPointerException here.
        params.put("data_type", "deposit");
        return new Api<>(RemoveBalanceService.class, BaseApiConfig.create()).getApiService().exitDeposit(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(RemoveBalanceService.class, BaseApiConfig.create()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

}
