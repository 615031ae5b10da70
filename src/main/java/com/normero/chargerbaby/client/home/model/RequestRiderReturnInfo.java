package com.normero.chargerbaby.client.home.model;

import java.io.Serializable;

/**
 * 请求骑手取件的信息
 */
public class RequestRiderReturnInfo implements Serializable{
    /**
     * Pairs the device return order with the rider's pickup order.
     */
    public BorrowOrderInfo borrow_order;    //设备归还
    public RiderOrderInfo rider_order;      //骑手订单

}
