/*
 * Implements the Model contract by forwarding each call to a Retrofit service for AddressMainApi.
 * Every method builds a new Api with BaseApiConfig.create(), so no service is kept between calls,
 * and it composes RxSchedulers.io_main() onto the returned Observable. The presenter and
 * AddressMainListModel.getPageAt subscribe to these results directly.
 */
package com.normero.chargerbaby.client.mine.address.main;

import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressMainModule implements AddressMainContract.Model {

    @Override
    public io.reactivex.Observable<BaseResponseModel> createUserReceiver(AddressEntity address) {
        AddressMainApi api = (AddressMainApi) new Api(AddressMainApi.class, BaseApiConfig.create()).getApiService();
        return api.createUserReceiver(address).compose(RxSchedulers.io_main());
    }

    @Override
    public io.reactivex.Observable<BaseResponseModel> deleteUserReceiver(String id) {
        AddressMainApi api = (AddressMainApi) new Api(AddressMainApi.class, BaseApiConfig.create()).getApiService();
        return api.deleteUserReceiver(id).compose(RxSchedulers.io_main());
    }

    @Override
    public io.reactivex.Observable<ArrayList<AddressMainListModel>> listUserReceiver(HashMap map) {
        AddressMainApi api = (AddressMainApi) new Api(AddressMainApi.class, BaseApiConfig.create()).getApiService();
        // This is the one call whose result is the raw item list, not a BaseResponseModel.
        return api.listUserReceiver(map).compose(RxSchedulers.io_main());
    }

    @Override
    public io.reactivex.Observable<BaseResponseModel> request(String id) {
        AddressMainApi api = (AddressMainApi) new Api(AddressMainApi.class, BaseApiConfig.create()).getApiService();
        return api.request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public io.reactivex.Observable<BaseResponseModel> setDefaultAddress(String id) {
        AddressMainApi api = (AddressMainApi) new Api(AddressMainApi.class, BaseApiConfig.create()).getApiService();
        return api.setDefaultAddress(id).compose(RxSchedulers.io_main());
    }
}
