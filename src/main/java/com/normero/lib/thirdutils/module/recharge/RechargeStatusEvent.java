package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Posted with command 0 when a wallet top-up has been paid.
 */
public class RechargeStatusEvent extends BaseEventModel {
    private boolean isSuccess;

    public RechargeStatusEvent(boolean isSuccess) {
        super(0);
        this.isSuccess = isSuccess;
    }
}
