/*
 * Implements the network side of the points screen. Each method builds an Api for IntegralMainApi
 * from BaseApiConfig.create(), calls the matching service method and composes it with
 * RxSchedulers.io_main before returning the Observable. Arguments reach the service as given,
 * except in getExchangeRate, which builds its own map. The fragment's list paging also creates an
 * instance of this class directly to load goods.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.integral.entity.ExchangRateModel;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;

public class IntegralMainModule implements IntegralMainContract.Model {
    @Override
    public Observable<BaseResponseModel> exchangeCredit2CreditValue(HashMap map) {
        // The caller's map is sent as the exchange request unchanged.
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().exchangeCredit2CreditValue(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountInfoBean> getAccountInfo() {
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().getAccountInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<ExchangRateModel>> getExchangeRate(HashMap params) {
        // The request always uses its own type parameter
        HashMap typeParams = new HashMap();
        typeParams.put("type","USER_CREDIT_RATE");
        // The params argument is not read.
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().getExchangeRate(typeParams).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<IntegralMainListBean> getGoodDetail(String id) {
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().getGoodDetail(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<HashMap>> listUserAccountCreditValueLog(@Body HashMap params) {
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().listUserAccountCreditValueLog(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<IntegralMainListBean>> onGifsGoodList(HashMap map) {
        // Called by IntegralMainListBean.getPageAt with page and size entries; the items are
        // repriced there after they arrive.
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().onGifsGoodList(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String url) {
        // Issues a request to a caller-supplied url through the same service.
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().request(url).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getIntegralValue() {
        // Returns a raw map; the fragment's showCreditValue reads a "credit_value" key from maps
        // of this type.
        return new Api<>(IntegralMainApi.class, BaseApiConfig.create()).getApiService().getIntegralValue().compose(RxSchedulers.io_main());
    }


}
