package com.normero.lib.thirdutils.module.recharge;

import java.io.Serializable;

/**
 * The recharge order the server creates; its id is what PayActivity pays.
 */
public class PayOrderInfoBean implements Serializable {
    private String id;
    private String money_real;

    public String getId() {
        return id;
    }

    public String getMoneyReal() {
        return money_real;
    }
}
