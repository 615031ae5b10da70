/*
 * One stock change record from the log list. It turns the raw type code into a signed count and a
 * display label, and its getPageAt fetches each page of records for the filter map it is given.
 */
package com.normero.chargerbaby.business.inventory;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

public class InventoryLogModel implements IListBean{
    public String battery_good_id;  //商品id	字符串 1：充电宝   2：充电线
    public String battery_num;          //商品数量	整数
    public String type;                 //类型（in,out,borrow,return,buy）：调入,调出,借出,回收,购买
    public String stock_time;           //库存变动时间	时间字符串
    public String battery_name;         //商品名称
    public String institution_id;       //机构id

    /**
     * Incoming types (in, return) get "+", outgoing ones (out, borrow, buy) get "-", and a missing
     * or unknown type gets no sign. An empty count becomes "0". Example: type "out" with
     * battery_num "3" gives "-3"; type null with battery_num null gives "0".
     */
    public String getBatteryNum(){
        String symbol = "";
        if(type == null || TextUtils.isEmpty(type)){
            symbol = "";
        }else{
            switch (type){
                case "in":
                    symbol = "+";
                    break;
                case "out":
                    symbol = "-";
                    break;
                case "borrow":
                    symbol = "-";
                    break;
                case "return":
                    symbol = "+";
                    break;
                case "buy":
                    symbol = "-";
                    break;
                default:
                    symbol = "";
                    break;
            }
        }
        return symbol + (TextUtils.isEmpty(battery_num)?"0":battery_num);
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        Observable<ArrayList<InventoryLogModel>> publisher = null;
        // Only a HashMap filter can be paged. Any other or null argument returns null. page and
        // size (fixed at 30) are written into the caller's own map, so each call overwrites the
        // previous page number.
        if(d != null && d instanceof HashMap){
            HashMap<String, String> params = (HashMap<String, String>)d;
            params.put("page", String.valueOf(i));
            params.put("size", "30");
            publisher = new InventoryModule().getInventoryLogInfo(params);
        }
        return publisher;
    }

    /**
     * Maps each known type code to its label, as listed in the type field comment. An empty, null
     * or unrecognised code gives the unknown label "未知".
     */
    public String getTypeStr() {
        if(type == null || TextUtils.isEmpty(type)){
            return "未知";
        }else{
            switch (type){
                case "in":
                    return "调入";
                case "out":
                    return "调出";
                case "borrow":
                    return "借出";
                case "return":
                    return "回收";
                case "buy":
                    return "购买";
                default:
                    return "未知";
            }
        }
    }
}
