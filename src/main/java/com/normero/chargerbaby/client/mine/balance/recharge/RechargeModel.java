/*
 * One preset recharge amount from the dictionary list: label is shown with a 元 suffix, and code is
 * parsed as the amount.
 */
package com.normero.chargerbaby.client.mine.balance.recharge;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import io.reactivex.Observable;

public class RechargeModel implements IListBean {

    public String id;
    public String label;
    public String description;
    public String remarks;
    public String code;
    public String parent_id;
    boolean isSelected = false;

    @Override
    public <D extends Serializable> Observable getPageAt(int pageNumber, D configData, IApiConfig config) {
        // Ignores the page number and its other arguments and fetches the whole RECHARGE list
        // again, so every page returns the same items.
        return new RechargeMoneyModule().getRechargeConfig(null);
    }
}
