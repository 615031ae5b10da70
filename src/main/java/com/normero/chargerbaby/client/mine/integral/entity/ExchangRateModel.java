/*
 * List-row bean with a parent link, code and label, plus an isSelected flag that is kept only on
 * the client.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import com.normero.chargerbaby.client.home.order_cancel.OrderCancelModule;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class ExchangRateModel implements IListBean{
    public String id;
    public String parent_id;
    public String code;
    public String label;
    public String description;
    public String remarks;
    public boolean isSelected;

    /**
     * Ignores the page index, argument and config, builds a new OrderCancelModule on every call
     * and returns its cancel-list observable for a null argument.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return new OrderCancelModule().getOrderCancelList(null);
    }
}
