/*
 * Holds one credit change record. As an IListBean, it also fetches pages of such records through
 * MineCreditModule.getCreditList.
 */
package com.normero.chargerbaby.client.mine.credit;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 信用变化记录
 */
public class CreditHistoryBean implements IListBean {
    public String id;
    public String credit;

    public String typeDesc;

    public String type;

    public String create_date;
    public long create_by;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D obj, IApiConfig config) {
        // Builds the request body with the page number as text and a fixed size of 10, so page 3
        // sends page "3", size "10". The obj and config arguments are not used.
        HashMap<String,String> map = new HashMap<>();
        map.put("page",""+page);
        map.put("size","10");
        return new MineCreditModule().getCreditList(map);
    }
}
