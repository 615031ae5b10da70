/*
 * Wraps the single record query of WithdrawRecordService. requestList reads mIApiConfig each time
 * it is called, so a later setApiConfig affects only later requests.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

/**
 * Runs WithdrawRecordService against the config set through setApiConfig; the result comes back on
 * the main thread.
 */
public class WithdrawRecordModule implements BaseModelCreate {

    private IApiConfig mIApiConfig;

    public void setApiConfig(IApiConfig apiConfig) {
        this.mIApiConfig = apiConfig;
    }

    /**
     * Callers pass page 1 with size 1 when they want only the totals, and size 20 for list pages.
     */
    public Observable<WithdrawRecordInfo> requestList(int page, int size, String orgId) {
        return new Api<>(WithdrawRecordService.class, mIApiConfig).getApiService()
                .requestList(page, size, orgId)
                .compose(RxSchedulers.<WithdrawRecordInfo>io_main());
    }
}
