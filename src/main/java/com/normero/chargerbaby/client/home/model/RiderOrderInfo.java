package com.normero.chargerbaby.client.home.model;

import com.normero.chargerbaby.client.home.model.state.RiderOrderStateHelper;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class RiderOrderInfo implements IListBean{

    /**
     * 基本信息
     */
    public String appraise;                 //评测
    public String borrow_in_id;             //借出id
    public String borrow_out_id;            //归还id
    public String receive_time;             //接单时间
    public String send_time;                //发货时间
    public String sender_id;                //发货人id
    public String receiver_id;              //接单人id
    public String remarks;                  //备注
    public String distance;                 //距离
    public String total_price;              //总价格
    public String markup_price;             //加价
    public String price;                    //代跑价格
    public String lat;                      //纬度
    public String lng;                      //经度
    public String point;                    //积分
    public String addr;                     //商品地址
    public String type;                     //类型
    public String version;                  //版本号
    public String id;               //id
    public String order_type;            //订单状态
    /**
     * The raw state string from the server; read it through getOrderState.
     */
    private String state;                //状态

    /**
     * 获取状态
     */
    public int getOrderState(){
        // Defaults to 0 when state is null or not numeric, or when the helper throws.
        // BorrowStatusBean uses -1 for the same case, so the two results cannot be compared.
        int state = 0;
        try {
            state = RiderOrderStateHelper.INSTANCE.toRiderOrderState(Integer.valueOf(this.state));
        } catch (Exception e) {
        }
        return state;
    }

    /**
     * Returns null, so this bean never supplies pages itself.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int position, D queryParams, IApiConfig config) {
        return null;
    }
}
