package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One withdrawal record row; status is "process" or "complete".
 */
public class WithdrawRecordBean implements IListBean {
    public String money;
    public String withdraw_time;
    public String receive_time;
    public String status;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig cfg) {
        // param is the organisation id (null for a personal account); 20 rows a page.
        WithdrawRecordModule module = new WithdrawRecordModule();
        module.setApiConfig(cfg);
        return module.requestList(page, 20, (String) param).map(new Function<WithdrawRecordInfo, ArrayList<WithdrawRecordBean>>() {
            @Override
            public ArrayList<WithdrawRecordBean> apply(WithdrawRecordInfo info) throws Exception {
                return info.detail != null ? info.detail : new ArrayList<WithdrawRecordBean>();
            }
        });
    }
}
