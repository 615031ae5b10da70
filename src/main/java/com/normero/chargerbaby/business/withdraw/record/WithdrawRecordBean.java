/*
 * One withdrawal history row filled from JSON; getPageAt fetches a 20-item page for the org id
 * given as param and emits only that page's detail list.
 */
package com.normero.chargerbaby.business.withdraw.record;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class WithdrawRecordBean implements IListBean {
    public String money;
    public String withdraw_time;
    public String receive_time;
    public String status;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig newConfig) {
        return new WithdrawRecordModule().requestList(page,20, (String) param).flatMap(info -> Observable.just(info.detail));
    }
}
