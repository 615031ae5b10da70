package com.normero.chargerbaby.client.home.model;

import com.normero.chargerbaby.client.back.GiveBackDetailBean;

import java.io.Serializable;

/**
 * Groups one rider order with its return order and both parties.
 */
public class RiderOrderDetailInfo implements Serializable{
    public RiderOrderInfo order;//订单信息
    public GiveBackDetailBean returnOrder;//归还订单
    public FlasherBean send_user;//借出人
    public FlasherBean receive_user;//归还人
    public RiderInfo rider; //骑手


}
