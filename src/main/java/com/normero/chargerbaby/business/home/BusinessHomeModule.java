/*
 * Implements the home Model. Each call builds a new Api client for BusinessHomeApiService with a
 * new ApiConfig, takes the service method's Observable and composes it with RxSchedulers.io_main.
 * No client or state is kept between calls.
 */
package com.normero.chargerbaby.business.home;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class BusinessHomeModule implements BusinessHomeContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String mobile) {
        return new Api<>(BusinessHomeApiService.class, new ApiConfig())
                .getApiService()
                .request(mobile)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BusinessHomeModel> getInventoryAndOrg(String user_id) {
        return new Api<>(BusinessHomeApiService.class, new ApiConfig())
                .getApiService()
                .getInventoryAndOrg(user_id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountInfoBean> getAccountInfo() {
        return new Api<>(BusinessHomeApiService.class, new ApiConfig())
                .getApiService()
                .getAccountInfo()
                .compose(RxSchedulers.io_main());
    }
}
