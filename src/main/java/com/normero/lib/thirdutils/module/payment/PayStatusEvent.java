package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Posted with command 0 when a payment ends, paid or not.
 */
public class PayStatusEvent extends BaseEventModel {
    private final boolean success;

    public PayStatusEvent(int commond, boolean success) {
        super(commond);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
