/*
 * EventBus event holding an int flag; PayManager posts it with 0 after a recharge.
 */
package com.normero.chargerbaby.client.pay.utils;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class RechargeStatusEvent extends BaseEventModel {
    public RechargeStatusEvent(int flag) {
        super(flag);
    }
}
