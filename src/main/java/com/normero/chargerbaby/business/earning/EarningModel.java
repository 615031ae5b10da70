/*
 * One payment-log row as parsed from the list endpoint; the same type also fetches its own pages.
 * getPageAt adds paging values to the caller's map in place and posts it through a new
 * EarningModule.
 */
package com.normero.chargerbaby.business.earning;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class EarningModel implements IListBean {

    public String money;
    public String remark;
    public String create_date;
    public String create_by;


    @Override
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig config) {

        Observable<ArrayList<EarningModel>> mPageAt = null;

        // A null or non-map parameter yields a null Observable instead of a request. For page 2,
        // the map gains page "2" and size "30", both stored as strings.
        if (params != null && params instanceof HashMap) {
            //转为Map类型
            ((HashMap) params).put("page", String.valueOf(page));
            ((HashMap) params).put("size", "30");

            mPageAt = new EarningModule().getPaymentLog((HashMap) params);
        }

        return mPageAt;
    }
}
