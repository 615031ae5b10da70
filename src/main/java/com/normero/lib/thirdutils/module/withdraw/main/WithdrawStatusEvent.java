package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Posted with command 0 when a withdrawal request has been accepted.
 */
public class WithdrawStatusEvent extends BaseEventModel {
    private boolean isSuccess;

    public WithdrawStatusEvent(boolean isSuccess) {
        super(0);
        this.isSuccess = isSuccess;
    }
}
