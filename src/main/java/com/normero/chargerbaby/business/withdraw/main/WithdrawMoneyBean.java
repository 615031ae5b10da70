/*
 * Balance response; balance is kept as text and parsed only where a comparison or subtraction
 * needs it.
 */
package com.normero.chargerbaby.business.withdraw.main;

import java.io.Serializable;

public class WithdrawMoneyBean implements Serializable {
    public String balance;
    public boolean is_withdrawed;
    public String vip_benefit;
}
