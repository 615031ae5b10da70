/*
 * Fetches a response for an id through MVPService, building an Api client from a new ApiConfig on
 * each call and applying RxSchedulers.io_main to the returned stream.
 */
package com.normero.chargerbaby.mvp;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class MVPModule implements MVPContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String id) {
        Api api = new Api(MVPService.class,new ApiConfig());
        MVPService service = (MVPService) api.getApiService();
        return service.request(id).compose(RxSchedulers.io_main());

    }
}
