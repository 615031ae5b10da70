package com.normero.chargerbaby.client.home.model;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

import java.io.Serializable;

/**
 * returnOrder is the base DeviceOrderBean, unlike the BorrowOrderInfo in the rider beans.
 */
public class UserOrderBean implements Serializable {
    public boolean state;
    public RiderOrderInfo order;//订单信息
    public DeviceOrderBean returnOrder;//归还订单
    public FlasherBean receive_user;//归还人
}
