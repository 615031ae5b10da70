package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderCancelModule implements OrderCancelContract.Model {

    @Override
    public Observable<ArrayList<OrderCancelModel>> getOrderCancelList(HashMap param) {
        // The param argument is ignored; a fresh map always requests the CANCEL_REASON dictionary
        // type.
        HashMap params = new HashMap();
        params.put("type", "CANCEL_REASON");
        return new Api<OrderCancelApi>(OrderCancelApi.class, BaseApiConfig.create())
                .getApiService()
                .getOrderCancelList(params)
                .compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<BaseResponseModel> request(String lease_in_id) {
        // Both calls build a new Api on each request and apply the same io_main transform.
        return new Api<OrderCancelApi>(OrderCancelApi.class, BaseApiConfig.create())
                .getApiService()
                .request(lease_in_id)
                .compose(RxSchedulers.io_main());
    }
}
