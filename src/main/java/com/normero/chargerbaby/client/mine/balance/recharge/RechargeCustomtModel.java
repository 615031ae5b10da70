/*
 * Holds the same public dictionary fields as RechargeModel and implements IListBean, but lacks the
 * isSelected flag that the recharge grid and its view holder read and write.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import io.reactivex.Observable;

public class RechargeCustomtModel implements IListBean {

    public String id;
    public String label;
    public String description;
    public String remarks;
    public String code;
    public String parent_id;

    @Override
    public <D extends Serializable> Observable getPageAt(int pageNumber, D configData, IApiConfig config) {
        return null;
    }
}
