/*
 * Serves as the row type of the exchange-order list and loads its own pages: getPageAt builds the
 * query and returns the stream from listUserOrderForPage.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 兑换记录: an exchange order row, loading its pages itself.
 */
public class IntegralExchageHistoryBean extends OrderModel implements IListBean {
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        // The page number goes as text, so page 3 becomes "3", and size is always "10", asking for
        // ten rows per request.
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        return new IntegralExchageHistoryModule().listUserOrderForPage(map);
    }
}
