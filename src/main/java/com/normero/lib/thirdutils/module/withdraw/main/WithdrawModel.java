/*
 * Holds one withdraw amount option as shown in the grid; code carries the amount and isSelected
 * marks the chosen row.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class WithdrawModel implements IListBean {

    public String id;
    public String code;
    public String parent_id;
    public String description;
    public String remarks;
    public String label;
    boolean isSelected = false;//是否被选中

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig cfg) {
        // Every page loads the same options, through the list's IApiConfig.
        WithdrawModule module = new WithdrawModule();
        module.setApiConfig(cfg);
        // A fresh WithdrawModule is built on each call, and the page index and d are ignored.
        return module.getWithdrawConfig(null);
    }
}
