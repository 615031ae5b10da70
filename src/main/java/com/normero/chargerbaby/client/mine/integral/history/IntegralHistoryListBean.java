/*
 * Serves as the row type of the credit value log and loads its own pages: getPageAt builds the
 * query and returns the stream from listUserAccountCreditValueLog.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import com.normero.chargerbaby.client.mine.integral.entity.IntegralBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 信用额记录: one row of the credit value log, loading its pages itself.
 */
public class IntegralHistoryListBean extends IntegralBean implements IListBean {
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        // The page number goes as text, so page 1 becomes "1", and size is always "10", asking for
        // ten rows per request.
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        return new IntegralHistoryModule().listUserAccountCreditValueLog(map);
    }
}
