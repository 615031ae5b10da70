/*
 * Implements the credit model by building a Retrofit MineCreditApi service from BaseApiConfig on
 * every call, forwarding to the matching endpoint and applying RxSchedulers.io_main to the result.
 * CreditHistoryBean.getPageAt also creates this module directly to load history pages.
 */
package com.normero.chargerbaby.client.mine.credit;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class MineCreditModule implements MineCreditContract.Model {
    @Override
    public Observable<ArrayList<CreditHistoryBean>> getCreditList(HashMap<String, String> inputs) {
        // Each method builds its own Api, so no service instance is shared between calls or
        // methods.
        MineCreditApi api = (MineCreditApi) new Api(
                MineCreditApi.class, BaseApiConfig.create()).getApiService();
        return api.getCreditList(inputs).compose(RxSchedulers.<ArrayList<CreditHistoryBean>>io_main());
    }

    @Override
    public Observable<CreditDetailBean> getUserAccountCreditDifference() {
        MineCreditApi api = (MineCreditApi) new Api(
                MineCreditApi.class, BaseApiConfig.create()).getApiService();
        return api.getUserAccountCreditDifference().compose(RxSchedulers.<CreditDetailBean>io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String id) {
        MineCreditApi api = (MineCreditApi) new Api(
                MineCreditApi.class, BaseApiConfig.create()).getApiService();
        return api.request(id).compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
