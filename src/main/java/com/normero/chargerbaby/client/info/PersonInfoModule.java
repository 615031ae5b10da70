/*
 * Implements the model by building a new Retrofit service from PersonInfoApi and
 * BaseApiConfig.create() on every call. It composes RxSchedulers.io_main onto each result, so
 * PersonInfoPresenter subscribes directly without choosing threads.
 */
package com.normero.chargerbaby.client.info;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;

public class PersonInfoModule implements PersonInfoContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String param) {
        //用于初始化网络框架的api，参数解释：Api.class该Api接口类，BaseApiConfig.create()接口传入的url根目录
        return new Api<>(PersonInfoApi.class, BaseApiConfig.create()).getApiService().request(param).compose(RxSchedulers.io_main());
    }

    /**
     * The params map goes unchanged into the POST body, with no validation here.
     */
    @Override
    public Observable<BaseResponseModel> postUserInfo(@Body HashMap<String, String> params) {
        //用于初始化网络框架的api，参数解释：Api.class该Api接口类，BaseApiConfig.create()接口传入的url根目录
        return new Api<>(PersonInfoApi.class, BaseApiConfig.create()).getApiService().postUserInfo(params).compose(RxSchedulers.io_main());
    }

}
