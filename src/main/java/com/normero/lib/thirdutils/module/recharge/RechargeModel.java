package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * Preset row; the fragment sends code as the amount and the list shows label.
 */
public class RechargeModel implements IListBean
{
    public String id;
    public String parent_id;  //父级ID
    public String label;      // 显示标签
    public String code;
    public String description; //描述
    public String remarks;
    boolean isSelected =false;
    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig)
    {
        // Page and arguments are ignored, so every page loads the same config through the list's
        // IApiConfig.
        RechargeMoneyModule module = new RechargeMoneyModule();
        module.setApiConfig(iApiConfig);
        return module.getRechargeConfig(null);
    }
}
