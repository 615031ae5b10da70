/*
 * Implements the record model by building a fresh RecordApi service from ApiConfig on every call
 * and applying RxSchedulers.io_main to the resulting Observable.
 */
package com.normero.chargerbaby.business.withdraw.record;

import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

public class WithdrawRecordModule implements WithdrawRecordContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<RecordApi>(RecordApi.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WithdrawRecordInfo> requestList(int page, int size, String orgId) {
        // WithdrawRecordBean.getPageAt constructs this class directly for list paging, while
        // RecordPresenter reaches it as the model the fragment passes to setVM.
        return new Api<RecordApi>(RecordApi.class, new ApiConfig()).getApiService()
                .requestList(page, size, orgId)
                .compose(RxSchedulers.io_main());
    }
}
