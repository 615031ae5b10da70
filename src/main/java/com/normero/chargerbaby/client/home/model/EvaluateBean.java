package com.normero.chargerbaby.client.home.model;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class EvaluateBean implements IListBean {
    public String id;
    public String label;
    public String description;
    public String type;
    public String code;
    public String remarks;
    public String sort;
    /**
     * The selection flag is kept only on the client and starts false.
     */
    public boolean isSelected = false;

    /**
     * Returns null, so this bean is only a list item and never loads pages.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int position, D queryParams, IApiConfig config) {
        return null;
    }
}
