package com.normero.chargerbaby.client.home.order_cancel;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class OrderCancelModel implements IListBean {

    public String id;
    public String label;
    public String description;
    public String parent_id;
    public String code;
    public String remarks;
    public boolean isSelected;
    @Override
    public <D extends Serializable> Observable getPageAt(int position, D queryParams, IApiConfig config) {
        // Every page position asks for the full reason list; position, query and config are
        // ignored.
        return new OrderCancelModule().getOrderCancelList(null);
    }

}
