/*
 * One withdraw amount option from the config list: label is the displayed text, code is parsed as
 * the amount, and isSelected drives the grid highlight. getPageAt ignores its paging arguments and
 * reloads the whole list.
 */
package com.normero.chargerbaby.business.withdraw.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import io.reactivex.Observable;

public class WithdrawModel implements IListBean {
    public String id;
    public String label;
    public String description;
    public String parent_id;
    public String remarks;
    public String code;
    boolean isSelected = false;

    @Override
    public <D extends Serializable> Observable getPageAt(int offset, D queryParams, IApiConfig config) {
        return new WithdrawModule().getWithdrawConfig(null);
    }
}
