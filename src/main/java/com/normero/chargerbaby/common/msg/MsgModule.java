package com.normero.chargerbaby.common.msg;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the message model by delegating each call to the Retrofit service. Each method builds
 * a new Api wrapper from BaseApiConfig.create() and composes the returned observable with
 * RxSchedulers.io_main().
 */
public class MsgModule implements MsgContract.Model {
    @Override
    public Observable<ArrayList<NoticeModel>> getSystemMsgList(HashMap params) {
        // The request is sent only when the returned Observable is subscribed, since Retrofit's
        // RxJava observables are cold.
        return new Api<>(MsgApiService.class, BaseApiConfig.create()).getApiService().getSystemMsgList(params)
                .compose(RxSchedulers.<ArrayList<NoticeModel>>io_main());
    }

    @Override
    public Observable<BaseResponseModel> request(String typeId) {
        return new Api<>(MsgApiService.class, BaseApiConfig.create()).getApiService().request(typeId)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
