package com.normero.chargerbaby.client.home.model;

import java.io.Serializable;

/**
 * 这里面包含两个类型的订单
 */
public class RiderBorrowOrderInfo implements Serializable {
    /**
     * Same shape as RequestRiderReturnInfo, but here the device order is a lending.
     */
    public BorrowOrderInfo borrow_order;    //设备借出
    public RiderOrderInfo rider_order;      //骑手订单
}
