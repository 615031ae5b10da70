package com.normero.chargerbaby.business.inventory;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import io.reactivex.Observable;

/**
 * One stock row per product for an institution. All fields are kept as strings, including
 * battery_num. It is not paged, so getPageAt returns null.
 */
public class InventoryModel implements IListBean {
    public String id;                   //库存id	字符串
    public String institution_id;       //机构id	字符串
    public String battery_good_id;      //商品id	字符串 1：充电宝   2：充电线
    public String battery_name;         //商品名称	字符串
    public String battery_num;          //商品数量	整数
    public String remarks;              //商品备注	字符串
    public String battery_price;

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
