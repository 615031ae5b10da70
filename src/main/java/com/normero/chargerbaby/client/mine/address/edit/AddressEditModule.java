/*
 * Implements the form's model. Each call creates an AddressEditApi service through Api with
 * BaseApiConfig.create() and applies the RxSchedulers.io_main() transformer to the returned
 * Observable.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class AddressEditModule implements AddressEditContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String url) {
        return new Api<AddressEditApi>(AddressEditApi.class, BaseApiConfig.create())
                .getApiService().request(url).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    /**
     * The entity is sent as the request body, and a new service is built on every call rather than
     * reused.
     */
    @Override
    public Observable<BaseResponseModel> createUserReceiver(@Body AddressEntity addressEntity) {
        return new Api<AddressEditApi>(AddressEditApi.class, BaseApiConfig.create())
                .getApiService().createUserReceiver(addressEntity)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
